/*
 * Builds FragmentYandexLikeAlertBinding from the fragment's root view by looking up eleven
 * required children by id, in a fixed order, through nested null checks. The first lookup that
 * returns null stops the chain, and control falls through to a NullPointerException naming that
 * view's resource. i is set to each id just before its lookup, so at the throw it still holds the
 * id that failed. On success the root view, cast to FrameLayout, is passed both as the binding's
 * root and as its base container.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import telsanix.taxi711.R;
import kotlin.jvm.functions.Function1;

/**
 * Function object: super(1) declares one parameter, and invoke receives the fragment and returns
 * the binding as Object.
 */
public final class FragmentBindingFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Fragment, and the view searched is whatever fragment.requireView()
        // returns.
        Fragment fragment = (Fragment) p1;
        View view = fragment.requireView();
        // Example: if the card view lookup fails, i already holds R.id.yandex_alert_card_view and
        // that name appears in the error.
        int i = R.id.yandex_alert_buttons_container;
        LinearLayout buttonsContainer = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.yandex_alert_buttons_container);
        // Lookup order: buttons container, card, dont-ask row, its checkbox and text, message, no
        // button, root linear layout, edit text, text input layout, yes button.
        if (buttonsContainer != null) {
            i = R.id.yandex_alert_card_view;
            CardView cardView = (CardView) ViewBindingUtils.findChildViewById(view, R.id.yandex_alert_card_view);
            if (cardView != null) {
                i = R.id.yandex_alert_dont_ask_anymore;
                LinearLayout dontAskAnymore = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.yandex_alert_dont_ask_anymore);
                if (dontAskAnymore != null) {
                    i = R.id.yandex_alert_dont_ask_anymore_checkbox;
                    CheckBox dontAskCheckbox = (CheckBox) ViewBindingUtils.findChildViewById(view, R.id.yandex_alert_dont_ask_anymore_checkbox);
                    if (dontAskCheckbox != null) {
                        i = R.id.yandex_alert_dont_ask_anymore_text;
                        AppCompatTextView dontAskText = (AppCompatTextView) ViewBindingUtils.findChildViewById(view,
                                R.id.yandex_alert_dont_ask_anymore_text);
                        if (dontAskText != null) {
                            i = R.id.yandex_alert_message;
                            TextView message = (TextView) ViewBindingUtils.findChildViewById(view, R.id.yandex_alert_message);
                            if (message != null) {
                                i = R.id.yandex_alert_no;
                                TextView noButton = (TextView) ViewBindingUtils.findChildViewById(view, R.id.yandex_alert_no);
                                if (noButton != null) {
                                    i = R.id.yandex_alert_root_linear_layout;
                                    LinearLayout rootLinearLayout = (LinearLayout) ViewBindingUtils.findChildViewById(view,
                                            R.id.yandex_alert_root_linear_layout);
                                    if (rootLinearLayout != null) {
                                        i = R.id.yandex_alert_textfield_before_checkbox_text;
                                        AppCompatEditText textfieldText = (AppCompatEditText) ViewBindingUtils.findChildViewById(view,
                                                R.id.yandex_alert_textfield_before_checkbox_text);
                                        if (textfieldText != null) {
                                            i = R.id.yandex_alert_textfield_layout_before_checkbox;
                                            TextInputLayout textfieldLayout = (TextInputLayout) ViewBindingUtils.findChildViewById(view,
                                                    R.id.yandex_alert_textfield_layout_before_checkbox);
                                            if (textfieldLayout != null) {
                                                i = R.id.yandex_alert_yes;
                                                TextView yesButton = (TextView) ViewBindingUtils.findChildViewById(view,
                                                        R.id.yandex_alert_yes);
                                                if (yesButton != null) {
                                                    FrameLayout rootView;
                                                    // A root that is not a FrameLayout fails here with
                                                    // ClassCastException, after all child lookups have
                                                    // succeeded.
                                                    FrameLayout baseContainer = rootView = (FrameLayout) view;
                                                    // Argument order must match the binding constructor;
                                                    // views of the same type could be swapped without a
                                                    // compile error.
                                                    return new FragmentYandexLikeAlertBinding(rootView, buttonsContainer, cardView,
                                                            dontAskAnymore, dontAskCheckbox, dontAskText, message, noButton,
                                                            rootLinearLayout, textfieldText, textfieldLayout, yesButton, baseContainer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so the message reads like
        // Missing required view with ID: <package>:id/yandex_alert_yes.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FragmentBindingFactory() {
        super(1);
    }
}
