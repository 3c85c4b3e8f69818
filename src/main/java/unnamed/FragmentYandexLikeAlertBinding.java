/*
 * Holds the views of the two-button alert (fragment_yandex_like_alert): the dimmed base container,
 * the card with its root row list, the message, the optional text field, the dont-ask row with its
 * checkbox and text, and the no and yes buttons.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import telsanix.taxi711.R;

/**
 * Built by bind, which sets each field to a view found in the inflated alert. The root is the base
 * container itself, so it is never searched for by id.
 */
public final class FragmentYandexLikeAlertBinding implements ViewBinding {
    public final FrameLayout yandexLikeAlertBaseContainer;
    public final CardView yandexAlertCardView;
    public final LinearLayout yandexAlertRootLinearLayout;
    public final TextView yandexAlertMessage;
    public final TextInputLayout yandexAlertTextfieldLayoutBeforeCheckbox;
    public final TextInputEditText yandexAlertTextfieldBeforeCheckboxText;
    public final LinearLayout yandexAlertDontAskAnymore;
    public final CheckBox yandexAlertDontAskAnymoreCheckbox;
    public final TextView yandexAlertDontAskAnymoreText;
    public final TextView yandexAlertNo;
    public final TextView yandexAlertYes;

    public FragmentYandexLikeAlertBinding(FrameLayout yandexLikeAlertBaseContainer, CardView yandexAlertCardView, LinearLayout yandexAlertRootLinearLayout, TextView yandexAlertMessage, TextInputLayout yandexAlertTextfieldLayoutBeforeCheckbox, TextInputEditText yandexAlertTextfieldBeforeCheckboxText, LinearLayout yandexAlertDontAskAnymore, CheckBox yandexAlertDontAskAnymoreCheckbox, TextView yandexAlertDontAskAnymoreText, TextView yandexAlertNo, TextView yandexAlertYes) {
        this.yandexLikeAlertBaseContainer = yandexLikeAlertBaseContainer;
        this.yandexAlertCardView = yandexAlertCardView;
        this.yandexAlertRootLinearLayout = yandexAlertRootLinearLayout;
        this.yandexAlertMessage = yandexAlertMessage;
        this.yandexAlertTextfieldLayoutBeforeCheckbox = yandexAlertTextfieldLayoutBeforeCheckbox;
        this.yandexAlertTextfieldBeforeCheckboxText = yandexAlertTextfieldBeforeCheckboxText;
        this.yandexAlertDontAskAnymore = yandexAlertDontAskAnymore;
        this.yandexAlertDontAskAnymoreCheckbox = yandexAlertDontAskAnymoreCheckbox;
        this.yandexAlertDontAskAnymoreText = yandexAlertDontAskAnymoreText;
        this.yandexAlertNo = yandexAlertNo;
        this.yandexAlertYes = yandexAlertYes;
    }

    /** Finds every child of the alert in the root view; a missing one is named in the exception. */
    public static FragmentYandexLikeAlertBinding bind(View root) {
        // The order of these ids sets each view's index in views, and the constructor call below
        // reads them back by that index (card view at 0, yes button at 9). Adding or moving an id
        // means changing both places together.
        int[] ids = {R.id.yandex_alert_card_view, R.id.yandex_alert_root_linear_layout, R.id.yandex_alert_message,
                R.id.yandex_alert_textfield_layout_before_checkbox, R.id.yandex_alert_textfield_before_checkbox_text,
                R.id.yandex_alert_dont_ask_anymore, R.id.yandex_alert_dont_ask_anymore_checkbox,
                R.id.yandex_alert_dont_ask_anymore_text, R.id.yandex_alert_no, R.id.yandex_alert_yes};
        View[] views = new View[ids.length];
        // The loop stops at the first id it can't find, so ids after that one are not searched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its resource name, so the message
                // names the missing view instead of a bare number.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to FrameLayout without a check, so binding a view tree whose root is
        // another type throws ClassCastException. Each child cast likewise assumes the view type
        // that the layout declares for that id.
        return new FragmentYandexLikeAlertBinding((FrameLayout) root, (CardView) views[0], (LinearLayout) views[1], (TextView) views[2],
                (TextInputLayout) views[3], (TextInputEditText) views[4], (LinearLayout) views[5], (CheckBox) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9]);
    }

    /**
     * Returns the base container, the same view that was passed to bind.
     */
    @Override
    public FrameLayout getRoot() {
        return this.yandexLikeAlertBaseContainer;
    }
}
