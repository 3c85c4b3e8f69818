/*
 * Holds the button, date picker and time picker of a picker layout as public final fields, so code
 * using the layout reads them directly.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.custom_views.OneRowDatePicker;
import telsanix.all.ui.extra_views.TimePicker;

public final class PickerBinding implements LayoutBinding {
    public final MaterialButton button;
    public final OneRowDatePicker datePicker;
    public final TimePicker timePicker;

    /**
     * The layout argument is accepted but not stored.
     */
    public PickerBinding(LinearLayout layout, MaterialButton button, OneRowDatePicker datePicker, TimePicker timePicker) {
        this.button = button;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }
}
