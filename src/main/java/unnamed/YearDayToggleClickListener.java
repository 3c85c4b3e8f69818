/*
 * Click handler that flips the picker between the YEAR and DAY values of h0 by calling V0 with the
 * other value. When h0 holds any other value, the click does nothing.
 */
package unnamed;

import android.view.View;

public class YearDayToggleClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.c picker;

    public YearDayToggleClickListener(com.google.android.material.datepicker.c picker) {
        this.picker = picker;
    }

    public void onClick(View view) {
        com.google.android.material.datepicker.c picker = this.picker;
        if (picker.h0 == com.google.android.material.datepicker.c.e.YEAR) {
            picker.V0(com.google.android.material.datepicker.c.e.DAY);
        } else if (picker.h0 == com.google.android.material.datepicker.c.e.DAY) {
            picker.V0(com.google.android.material.datepicker.c.e.YEAR);
        }
    }
}
