/*
 * Watches the dont-ask checkbox of YandexLikeAlertFragment when the alert has both the checkbox
 * and the text field: the text field is shown only while the box is checked.
 */
package unnamed;

import android.widget.CompoundButton;

public final class DontAskCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final YandexLikeAlertFragment alert;

    public DontAskCheckedListener(YandexLikeAlertFragment alert) {
        this.alert = alert;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AppUtilsKt.setVisible(this.alert.getBinding().yandexAlertTextfieldLayoutBeforeCheckbox, isChecked);
    }
}
