/*
 * Shows a number picker for changing a price in whole steps, with an accept button and a hint
 * text. Companion.newInstance assigns the listener directly on the instance and puts three floats
 * into the arguments bundle: the current added price, the step and the minimum added price.
 * onViewCreated reads them back and divides the prices by the step to get picker positions. The
 * binding comes from a delegate built around a factory that calls requireView, so getBinding only
 * works once the view exists. The button's click handler and the picker's formatter are dispatcher
 * objects that receive this fragment.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.extra_views.DynamicDividerDistanceNumberPicker;
import telsanix.taxi711.R;

public final class ChangePriceFragment extends BaseFragment {
    /**
     * Holds the one property reference for "binding"; getBinding passes it to the delegate on
     * every access.
     */
    public static final KProperty[] bindingProperties;
    public static final Companion Companion;
    public SettingsService settingsService;
    /**
     * A callback from Float to Unit; newInstance assigns it directly rather than putting it in the
     * arguments bundle.
     */
    public Function1<? super Float, Unit> priceChangeListener;
    public final BindingDelegate binding$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChangePriceFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentChangePriceBinding;");
        properties[0] = Reflection.property1(reference);
        bindingProperties = properties;
        Companion = new Companion(null);
    }

    public ChangePriceFragment() {
        // Builds the view binding from the fragment's root view
        final class BindingFactory extends Lambda implements Function1 {
            @Override
            public Object invoke(Object fragment) {
                Intrinsics.checkNotNullParameter((ChangePriceFragment) fragment, "it");
                View view = ChangePriceFragment.this.getContentView();
                int missingId = R.id.accept_change_price;
                MaterialButton acceptButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.accept_change_price);
                if (acceptButton != null) {
                    missingId = R.id.change_price_or_less_price;
                    TextView lessPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.change_price_or_less_price);
                    if (lessPriceText != null) {
                        missingId = R.id.number_picker_change_price;
                        DynamicDividerDistanceNumberPicker picker = (DynamicDividerDistanceNumberPicker) ViewBindings.findChildViewById(view,
                                R.id.number_picker_change_price);
                        if (picker != null) {
                            // The binding is built only when all three views are present, and the
                            // root view is cast to LinearLayout.
                            return new FragmentChangePriceBinding((LinearLayout) view, acceptButton, lessPriceText, picker);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingFactory() {
                super(1);
            }
        }
        // The delegate is given the factory rather than a finished binding, because no view exists
        // yet while the constructor runs.
        this.binding$delegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }

    public final FragmentChangePriceBinding getBinding() {
        return (FragmentChangePriceBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // settingsService is fetched from the application component before super.onViewCreated
        // runs.
        this.settingsService = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).appComponent.settingsServiceProvider.get();
        super.onViewCreated(view, savedInstanceState);
        getBinding().acceptChangePrice.setOnClickListener(new ClickDispatcher(this));
        TextView textView = getBinding().changePriceOrLessPrice;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.changePriceOrLessPrice");
        // The hint text is visible only when the minimum added price is negative, that is, when
        // the price can go below its current level.
        AppUtilsKt.setVisible(textView, requireArguments().getFloat("minAddPrice") < 0.0f);
        // Picker positions count steps, and the cast truncates toward zero. For example,
        // minAddPrice -30 with step 10 gives a minimum of -3. The maximum is fixed at 100 steps.
        getBinding().numberPickerChangePrice.setMinValue((int) (requireArguments().getFloat("minAddPrice") / requireArguments().getFloat("addpricestep")));
        getBinding().numberPickerChangePrice.setMaxValue(100);
        getBinding().numberPickerChangePrice.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ios_text));
        getBinding().numberPickerChangePrice.setWrapSelectorWheel(false);
        // The start position is the added price stored under "iunfoket" divided by the step and
        // truncated. For example, 25 with step 10 starts the picker at 2.
        getBinding().numberPickerChangePrice.setValue((int) (requireArguments().getFloat("iunfoket") / requireArguments().getFloat("addpricestep")));
        getBinding().numberPickerChangePrice.setFormatter(new CallbackDispatcher(this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_change_price;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Stores the three floats under exactly the keys onViewCreated reads; addPrice goes under
         * "iunfoket".
         */
        public final ChangePriceFragment newInstance(Function1<? super Float, Unit> priceChangeListener, float addPrice, float addStep, float minAddPrice) {
            ChangePriceFragment fragment = new ChangePriceFragment();
            fragment.priceChangeListener = priceChangeListener;
            Bundle bundle = new Bundle();
            bundle.putFloat("iunfoket", addPrice);
            bundle.putFloat("addpricestep", addStep);
            bundle.putFloat("minAddPrice", minAddPrice);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
