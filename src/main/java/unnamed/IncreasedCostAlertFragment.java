/*
 * Shows a bottom-sheet alert about an increased cost. It reads a DialogMessage from the fragment
 * arguments, puts its text into the description view, and hands button clicks to ClickDispatcher
 * and DispatchClickListener. The view binding is built lazily by a factory that bindingDelegate
 * runs on demand, keyed by the single PropertyRef in bindingProperties. getBinding therefore works
 * only once the fragment's view exists, which onViewCreated satisfies. getLayoutId names the
 * layout whose children the factory looks up.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import telsanix.all.ui.custom_views.BottomSheetTitleView;

public final class IncreasedCostAlertFragment extends BaseFragment {
    /**
     * Argument key under which the alert is stored; onViewCreated reads it with getArgumentOrNull,
     * so an absent argument gives null rather than an error.
     */
    private static final String ARG_ALERT = "IncreasedCostAlert::alert";

    /**
     * One-element array, filled in the static block, whose only entry is passed to
     * bindingDelegate.getValue on every getBinding call.
     */
    public static final KProperty[] bindingProperties;

    public static final Companion Companion;

    private final BindingDelegate bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        // Describes the "binding" property together with its getter signature, which returns
        // FragmentIncreasedCostBinding.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IncreasedCostAlertFragment.class),
                "binding", "getBinding()Luptaxi/all/databinding/FragmentIncreasedCostBinding;");
        properties[0] = property;
        bindingProperties = properties;
        Companion = new Companion(null);
    }

    public IncreasedCostAlertFragment() {
        // Binds the views of the fragment's root view, failing on the first missing one
        final class BindingFactory extends Lambda implements Function1 {
            @Override
            public Object invoke(Object fragment) {
                // Because of requireView, the factory works only while the fragment has a view; it
                // runs when getBinding is first asked for a value.
                View view = IncreasedCostAlertFragment.this.requireView();
                // id always holds the resource being looked up, so the final message names the
                // first missing view in the order cancel, continue, description, title; for
                // example, a missing description reports its resource name even though both
                // buttons were found.
                int id = telsanix.taxi711.R.id.cancel_button;
                MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view,
                        telsanix.taxi711.R.id.cancel_button);
                if (cancelButton != null) {
                    id = telsanix.taxi711.R.id.continue_button;
                    MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view,
                            telsanix.taxi711.R.id.continue_button);
                    if (continueButton != null) {
                        id = telsanix.taxi711.R.id.description;
                        TextView description = (TextView) ViewBindings.findChildViewById(view,
                                telsanix.taxi711.R.id.description);
                        if (description != null) {
                            id = telsanix.taxi711.R.id.title_view;
                            BottomSheetTitleView titleView = (BottomSheetTitleView) ViewBindings.findChildViewById(
                                    view, telsanix.taxi711.R.id.title_view);
                            if (titleView != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // must be one.
                                return new FragmentIncreasedCostBinding((ConstraintLayout) view, cancelButton,
                                        continueButton, description, titleView);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingFactory() {
                super(1);
            }
        }
        // Only the factory is registered here; no view lookup happens during construction.
        bindingDelegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final FragmentIncreasedCostBinding getBinding() {
        return (FragmentIncreasedCostBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // alert is null when the argument was never set.
        MainViewModel.ScreenMessage.DialogMessage alert = (MainViewModel.ScreenMessage.DialogMessage)
                AppUtilsKt.getArgumentOrNull(this, ARG_ALERT);

        TextView textView = getBinding().description;
        // A null alert and a null text both fall back to an empty description.
        String str = alert == null ? null : alert.getMessage();
        if (str == null) {
            str = "";
        }
        textView.setText(str);


        MaterialButton btnCancel = getBinding().cancelButton;
        View.OnClickListener onClickListener0 = new ClickDispatcher(this);
        btnCancel.setOnClickListener(onClickListener0);

        MaterialButton btnContinue = getBinding().continueButton;
        // The continue listener receives the alert as read, which can be null, along with this
        // fragment.
        View.OnClickListener dispatchClickListener =
                new DispatchClickListener(alert,this);
        btnContinue.setOnClickListener(dispatchClickListener);
    }

    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.fragment_increased_cost;
    }
}
