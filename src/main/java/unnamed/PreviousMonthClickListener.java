/*
 * Handles a click by taking the value of calendar.S0().W0() minus one and, when the result is not
 * negative, passing monthAdapter.w of that position to calendar.U0.
 */
package unnamed;

import android.view.View;

public class PreviousMonthClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.c calendar;
    public final com.google.android.material.datepicker.h monthAdapter;

    public PreviousMonthClickListener(com.google.android.material.datepicker.c calendar, com.google.android.material.datepicker.h monthAdapter) {
        this.calendar = calendar;
        this.monthAdapter = monthAdapter;
    }

    @Override
    public void onClick(View originalView) {
        int itemPosition = this.calendar.S0().W0() - 1;
        // A result of -1 is skipped, so a click at position 0 does nothing.
        if (itemPosition >= 0) {
            this.calendar.U0(this.monthAdapter.w(itemPosition));
        }

    }
}
