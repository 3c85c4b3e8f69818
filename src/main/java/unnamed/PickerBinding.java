/*
 * Holds the button, date picker and time picker of a picker layout as public final fields, so code
 * using the layout reads them directly.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.custom_views.OneRowDatePicker;
import telsanix.all.ui.extra_views.TimePicker;

public final class PickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton button;
    public final OneRowDatePicker datePicker;
    public final TimePicker timePicker;

    public PickerBinding(LinearLayout layout, MaterialButton button, OneRowDatePicker datePicker, TimePicker timePicker) {
        this.root = layout;
        this.button = button;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
