/*
 * Shows a two-button confirmation alert whose contents are set through public fields before its
 * view is created. show builds a transaction with open and close animators and a fixed tag, and
 * returns early when the fragment manager has saved its state. onViewCreated reads the fields once to fill the
 * message, button texts, optional hint and text field, the checkbox row and the rounded button
 * backgrounds, then may swap two rows. Views come from getBinding, which the binding delegate
 * builds with FragmentBindingFactory. dismissWithAnimation hides the keyboard and shrinks the
 * card.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import telsanix.taxi711.R;

/*
 * Alert that look like yandex.taxi's
 */
public final class YandexLikeAlertFragment extends BaseFragment2 {

    /**
     * Holds the single property reference for binding; getBinding passes delegates[0] to the
     * delegate's getValue.
     */
    public static final KProperty[] delegates;

    public final BindingDelegate bindingDelegate;

    public static final Companion companion;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(YandexLikeAlertFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentYandexLikeAlertBinding;");
        properties[0] = reference;
        delegates = properties;
        companion = new Companion(null);
    }

    /**
     * title and titleResId are exclusive: onViewCreated throws if title is non-empty while
     * titleResId is set.
     */
    public String title = "";

    /**
     * An empty yesText or noText keeps the button text from the layout.
     */
    public String yesText = "";

    public String noText = "";

    /**
     * When null, the text input layout keeps its own hint.
     */
    public String hint;

    public String dontAskText;

    public Integer titleResId;

    public boolean textFieldVisible;

    public boolean cancelable = true;

    public boolean checkboxVisible;

    public boolean hasDontAsk;

    public boolean dontAskVisible;

    /**
     * The constructor sets this to true, so the row swap in onViewCreated runs only if a caller
     * clears it before the view is created.
     */
    public boolean skipReorder;

    public Function1<? super YandexLikeAlertFragment.AlertData, Unit> onYesListener;

    public Function1<? super YandexLikeAlertFragment.AlertData, Unit> onNoListener;

    public YandexLikeAlertFragment() {
        super(R.layout.fragment_yandex_like_alert);
        // Default label for the dont-ask row, read from the ResourceManager instance at
        // construction time.
        dontAskText = ResourceManager.Companion.instance.getString(R.string.dont_ask_anymore);
        skipReorder = true;
        bindingDelegate = ViewUtils.fragmentViewBinding(this, fragment -> FragmentYandexLikeAlertBinding.bind(requireView()));
    }

    @Override
    public void applyBottomInset(int bottomMargin) {
        // Despite the method name, only the bottom margin of the base container is changed here.
        FrameLayout frameLayout = getBinding().yandexLikeAlertBaseContainer;
        AppUtilsKt.setBottomMargin(frameLayout, bottomMargin);
    }

    public final void dismissWithAnimation() {
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            KeyboardUtils.hideKeyboard(activity2);
        }
        CardView cardView = getBinding().yandexAlertCardView;
        // Scales the card from full size down to 0.4 over 100 ms.
        AnimatorSet animatorSet = AppUtilsKt.createScaleSet(cardView, 1.0f, 0.4f);
        animatorSet.setDuration(100L);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The call on the fragment manager runs when the shrink starts, not when it ends,
                // and is skipped if the activity or the manager is null.
                FragmentActivity activity2 = YandexLikeAlertFragment.this.getActivity();
                if (activity2 != null) {
                    androidx.fragment.app.FragmentManager fragmentManager = activity2.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    public final FragmentYandexLikeAlertBinding getBinding() {
        return (FragmentYandexLikeAlertBinding) bindingDelegate.getValue(this, delegates[0]);
    }

    public final void show(androidx.fragment.app.FragmentManager fragmentManager, int containerId) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit,
                R.animator.fragment_close_enter, R.animator.fragment_close_exit);
        // The same tag is given to this call and to the next one.
        transaction.add(containerId, this, "TelsaNixAlertDialog");
        transaction.addToBackStack("TelsaNixAlertDialog");
        transaction.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (title.length() > 0 && titleResId != null) {
            throw new IllegalStateException("Must have only title or titleResId");
        }
        FragmentActivity activity2 = getActivity();
        // Without an Activity2 the view stays unconfigured: no texts, listeners or backgrounds are
        // applied.
        if (activity2 == null) {
            return;
        }
        TextView textView = getBinding().yandexAlertMessage;
        Integer resId;
        String string;
        // Example: an empty title with titleResId set gives the resource text from getString; an empty
        // title with no id sets an empty message.
        if (title.length() == 0 && (resId = titleResId) != null) {
            string = getString(resId);
        } else {
            string = title;
        }
        textView.setText(string);
        // The integer tells the shared AlertClickListener which view was clicked: 0 for no, 1 for
        // yes, 2 for the dont-ask text.
        getBinding().yandexAlertNo.setOnClickListener(new AlertClickListener(this, 0));
        getBinding().yandexAlertYes.setOnClickListener(new AlertClickListener(this, 1));
        String str2 = hint;
        if (str2 != null) {
            getBinding().yandexAlertTextfieldLayoutBeforeCheckbox.setHint(str2);
        }
        if (yesText.length() > 0) {
            getBinding().yandexAlertYes.setText(yesText);
        }
        if (noText.length() > 0) {
            getBinding().yandexAlertNo.setText(noText);
        }
        // With both flags on, the text field starts hidden and a DontAskCheckedListener watches
        // the checkbox; otherwise the field's visibility follows textFieldVisible alone.
        if (checkboxVisible && textFieldVisible) {
            TextInputLayout textInputLayout = getBinding().yandexAlertTextfieldLayoutBeforeCheckbox;
            AppUtilsKt.setVisible(textInputLayout, false);
            getBinding().yandexAlertDontAskAnymoreCheckbox.setOnCheckedChangeListener(new DontAskCheckedListener(this));
        } else {
            TextInputLayout textInputLayout2 = getBinding().yandexAlertTextfieldLayoutBeforeCheckbox;
            AppUtilsKt.setVisible(textInputLayout2, textFieldVisible);
        }
        TextView textView2 = getBinding().yandexAlertTextfieldBeforeCheckboxText;
        textView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears an error previously set on the text input layout.
                if (s != null) {
                    YandexLikeAlertFragment.this.getBinding().yandexAlertTextfieldLayoutBeforeCheckbox.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // The card's corner radius is reused so the button shapes match it; the no button receives
        // it in the third Corners slot and the yes button in the fourth.
        float floatValue = getBinding().yandexAlertCardView.getRadius();
        getBinding().yandexAlertNo.setTextColor(ClientUtilsKt.getColorCompat(activity2, R.color.colorLightBackground));
        getBinding().yandexAlertNo.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(R.color.colorYandexAlertNoButton), null,
                new DrawableSpec.Corners(0.0F, 0.0F, floatValue, 0.0F, 11), null, null, 26).createDrawable());
        getBinding().yandexAlertYes.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(R.color.colorYandexAlertYesButton), null,
                new DrawableSpec.Corners(0.0F, 0.0F, 0.0F, floatValue, 7), null, null, 26).createDrawable());
        // A click listener makes the base container clickable, so taps on it are consumed instead
        // of reaching views behind the alert.
        getBinding().yandexLikeAlertBaseContainer.setOnClickListener(ClickListeners.NO_OP);
        LinearLayout linearLayout = getBinding().yandexAlertDontAskAnymore;
        // Visibility of the dont-ask row follows dontAskVisible alone.
        AppUtilsKt.setVisible(linearLayout, dontAskVisible);
        getBinding().yandexAlertDontAskAnymoreText.setText(dontAskText);
        getBinding().yandexAlertDontAskAnymoreText.setOnClickListener(new AlertClickListener(this, 2));
        if (!skipReorder) {
            // Swap the second and third children of the root layout
            LinearLayout rootLayout = getBinding().yandexAlertRootLinearLayout;
            // Collections.swap needs at least three children, otherwise it throws
            // IndexOutOfBoundsException.
            List children = SequencesKt.toMutableList(ViewGroupKt.getChildren(rootLayout));
            Collections.swap(children, 1, 2);
            // The children are removed without an immediate layout request and re-added in swapped
            // order; the addView calls then request layout.
            getBinding().yandexAlertRootLinearLayout.removeAllViewsInLayout();
            ViewGroup linearLayout2 = getBinding().yandexAlertRootLinearLayout;
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                linearLayout2.addView((View) iterator.next());
            }
        }
    }

    /**
     * Immutable value pairing a possibly null typed text with a checkbox flag, compared and hashed
     * by both fields.
     */
    public static final class AlertData {
        public final boolean checkboxSelected;
        public final String typedText;

        public AlertData() {
            this(null, false);
        }

        public AlertData(String typedText, boolean checkboxSelected) {
            this.typedText = typedText;
            this.checkboxSelected = checkboxSelected;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof YandexLikeAlertFragment.AlertData)) {
                return false;
            }
            YandexLikeAlertFragment.AlertData alertData = (YandexLikeAlertFragment.AlertData) other;
            if (!Intrinsics.areEqual(this.typedText, alertData.typedText)) {
                return false;
            }
            return this.checkboxSelected == alertData.checkboxSelected;
        }

        @Override
        public int hashCode() {
            String typedText = this.typedText;
            // Example: typedText null and checkboxSelected true give 0 * 31 + 1 = 1; a false flag
            // adds 0.
            int i2 = (typedText == null ? 0 : typedText.hashCode()) * 31;
            int selected = checkboxSelected ? 1 : 0;
            return i2 + (selected != 0 ? 1 : selected);
        }

        @Override
        public String toString() {
            // Produces text of the form AlertData(typedText=..., checkboxSelected=...).
            return "AlertData(typedText=" + this.typedText + ", checkboxSelected=" + this.checkboxSelected + ')';
        }
    }

    /**
     * Holds no state; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
