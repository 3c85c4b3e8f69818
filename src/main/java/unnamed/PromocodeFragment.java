/*
 * Shows a promocode entry screen with an input field and a confirm button, bound through a view
 * binding delegate, and shares state through an activity-scoped SecondaryFeaturesViewModel.
 * onViewCreated sets up the view model, the uppercase filter, the observers and the listeners, and
 * onPromocodeChanged reads that view model. Each edit goes through onPromocodeChanged, which
 * clears any earlier error and decides whether confirm is enabled; setConfirmEnabled then applies
 * both the tint and the enabled flag. onResume focuses the input after a delay, and
 * animateBottomPadding keeps at most one padding animation running.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class PromocodeFragment extends BaseFragment {
    /**
     * Holds the binding property reference that getBinding passes to the delegate; it has a single
     * entry, at index 0.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    public SecondaryFeaturesViewModel viewModel;
    /**
     * Last padding animation started, kept so that the next call can cancel it.
     */
    public Animator currentAnimator;
    public final BindingDelegate binding;

    static {
        // Property reference used by the view binding delegate
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromocodeFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentEditPromocodeBinding;");
        properties[0] = bindingRef;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public PromocodeFragment() {
        // Binds the fragment's root view to FragmentEditPromocodeBinding
        final class BindingFactory extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                View view = PromocodeFragment.this.getContentView();
                // id tracks the view being looked up, so the exception below names the first
                // missing one; if confirm is found but edit_input is not, id holds edit_input.
                int id = telsanix.taxi711.R.id.confirm;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.confirm);
                if (button != null) {
                    id = telsanix.taxi711.R.id.edit_input;
                    TextInputLayout layout = (TextInputLayout) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.edit_input);
                    if (layout != null) {
                        return new FragmentEditPromocodeBinding((LinearLayout) view, button, layout);
                    }
                }
                // Reached only when a required child is absent; it throws instead of returning a
                // partial binding.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingFactory() {
                super(1);
            }
        }
        binding = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final FragmentEditPromocodeBinding getBinding() {
        return (FragmentEditPromocodeBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Runs on every edit and once during setup; throws if onViewCreated has not set viewModel.
     */
    public final void onPromocodeChanged(CharSequence charSequence) {
        boolean enabled;
        SecondaryFeaturesViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Clears both the stored error and the field's error, so an old message disappears as soon
        // as the user types.
        model.promoInfo.clearError();
        getBinding().editInput.setError(null);
        boolean z = false;
        if (charSequence.length() > 0) {
            SecondaryFeaturesViewModel model2 = this.viewModel;
            if (model2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Confirm is enabled only for non-empty text while isPromoVisible is not TRUE, and a
            // null value counts as not TRUE. For example, "AB" with isPromoVisible false enables
            // it, while empty text, or isPromoVisible true, disables it.
            if (!Intrinsics.areEqual(model2.isPromoVisible.getValue(), Boolean.TRUE)) {
                z = true;
            }
        }
        enabled = z;
        setConfirmEnabled(enabled);
    }

    @Override
    public void animateBottomPadding(int i) {
        LinearLayout rootLayout = getBinding().root;
        Animator animator = this.currentAnimator;
        // Cancels any running animation so that two animators never write the padding at the same
        // time.
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current bottom padding, so an interrupted animation carries on from
        // where it stopped; for example, padding 0 moves to 300 over 350 ms, speeding up as it
        // goes.
        ValueAnimator anim = ValueAnimator.ofInt(rootLayout.getPaddingBottom(), i);
        anim.addUpdateListener(new PaddingUpdateListener(rootLayout, 2));
        anim.setDuration(350L);
        anim.setInterpolator(new AccelerateInterpolator());
        this.currentAnimator = anim;
        anim.start();
    }

    public final void setConfirmEnabled(boolean z) {
        Context context = getContext();
        // Leaves the button unchanged when there is no context, because the colour lookup needs
        // one.
        if (context == null) {
            return;
        }
        // Sets the tint and the enabled flag together so the button's look always matches its
        // state.
        getBinding().confirm.setBackgroundTintList(ClientUtilsKt.getColorStateListCompat(context,
                z ? telsanix.taxi711.R.color.colorPrimaryDark : telsanix.taxi711.R.color.colorDisabled));
        getBinding().confirm.setEnabled(z);
    }

    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.fragment_edit_promocode;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focuses the promocode input and shows the keyboard
        final class FocusInputAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                EditText editText = PromocodeFragment.this.getBinding().editInput.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
                FragmentActivity act = PromocodeFragment.this.getActivity();
                if (act != null) {
                    KeyboardUtils.showKeyboard(act);
                }
                return kotlin.Unit.INSTANCE;
            }

            public FocusInputAction() {
                super(0);
            }
        }
        // Posts the focus step to run 250 ms later rather than at once.
        MainBus.instance.postDelayed(250L, new FocusInputAction()::invoke);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Setting a click listener makes the root clickable, so taps on its empty space go to the
        // root instead of to views behind it.
        getBinding().root.setOnClickListener(NoOpClickListener.INSTANCE);
        FragmentActivity act = getActivity();
        if (act == null) {
            return;
        }
        // Scoped to the activity, so this fragment gets the same view model instance as other
        // fragments of that activity.
        ViewModel viewModel = new ViewModelProvider(act).get(SecondaryFeaturesViewModel.class);
        SecondaryFeaturesViewModel model = (SecondaryFeaturesViewModel) viewModel;
        this.viewModel = model;
        EditText editText = getBinding().editInput.getEditText();
        if (editText != null) {
            // AllCaps uppercases characters as they are entered, so onPromocodeChanged receives
            // upper-case text.
            editText.setFilters(new InputFilter.AllCaps[] { new InputFilter.AllCaps() });
        }
        // Starts disabled; the call at the end of this method works out the real state.
        setConfirmEnabled(false);
        this.keyboardTracking = true;
        SecondaryFeaturesViewModel model2 = this.viewModel;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The observers are tied to the view lifecycle, so LiveData stops delivering to them once
        // the view is destroyed.
        model2.promo.observe(getViewLifecycleOwner(), new PromocodeObserver(this, 0));
        // Passes a keyboard-hiding action for this activity to setOnHidden.
        this.setOnHidden(new HideKeyboardAction(act));
        SecondaryFeaturesViewModel model3 = this.viewModel;
        if (model3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model3.banners.observe(getViewLifecycleOwner(), new PromocodeObserver(this, 1));
        SecondaryFeaturesViewModel model4 = this.viewModel;
        if (model4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model4.isPromoVisible.observe(getViewLifecycleOwner(), new PromocodeObserver(this, 2));
        getBinding().confirm.setOnClickListener(new ClickListener2(this));
        TextView promoInput = getBinding().editInput.getEditText();
        if (promoInput != null) {
            // Only afterTextChanged does any work, and it skips a null Editable.
            promoInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        PromocodeFragment.this.onPromocodeChanged(s);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                }
            });
        }
        EditText input = getBinding().editInput.getEditText();
        // Sets the initial button state from the text the field already holds.
        onPromocodeChanged(String.valueOf(input == null ? null : input.getText()));
    }
}
