/*
 * Click listener for the buttons of YandexLikeAlertFragment; kind tells which view it is on: 0 the
 * no button, 1 the yes button, 2 the dont-ask text. The buttons hand the typed text and the
 * checkbox state to the alert's matching listener and close the alert; the dont-ask text toggles
 * the checkbox.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AlertClickListener implements View.OnClickListener {
    public final YandexLikeAlertFragment alert;
    public final int kind;

    public AlertClickListener(YandexLikeAlertFragment alert, int kind) {
        this.alert = alert;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentYandexLikeAlertBinding binding = this.alert.getBinding();
        if (this.kind == 2) {
            binding.yandexAlertDontAskAnymoreCheckbox.toggle();
            return;
        }
        Editable text = binding.yandexAlertTextfieldBeforeCheckboxText.getText();
        String typedText = text == null ? null : text.toString();
        // A shown text field must be filled before yes is accepted; typing clears the error again.
        if (this.kind == 1 && binding.yandexAlertTextfieldLayoutBeforeCheckbox.getVisibility() == View.VISIBLE
                && (typedText == null || typedText.trim().isEmpty())) {
            binding.yandexAlertTextfieldLayoutBeforeCheckbox.setError(this.alert.getString(telsanix.taxi711.R.string.yandex_alert_field_empty));
            return;
        }
        YandexLikeAlertFragment.AlertData data = new YandexLikeAlertFragment.AlertData(typedText, binding.yandexAlertDontAskAnymoreCheckbox.isChecked());
        Function1<? super YandexLikeAlertFragment.AlertData, kotlin.Unit> listener = this.kind == 1 ? this.alert.onYesListener : this.alert.onNoListener;
        this.alert.dismissWithAnimation();
        if (listener != null) {
            listener.invoke(data);
        }
    }
}
