/*
 * Click handler that adds one to an index taken from calendar and passes monthAdapter's item for
 * that index back to calendar. It does nothing once the index would reach the count from the
 * adapter's d().
 */
package unnamed;

import android.view.View;

public class NextMonthClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.c calendar;
    public final com.google.android.material.datepicker.h monthAdapter;

    public NextMonthClickListener(com.google.android.material.datepicker.c calendar, com.google.android.material.datepicker.h monthAdapter) {
        this.calendar = calendar;
        this.monthAdapter = monthAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int nextPosition = this.calendar.S0().V0() + 1;
        // For example, if d() returns 12 and the current index is 11, the next index is 12 and the
        // click is ignored.
        if (nextPosition < this.calendar.k0.getAdapter().d()) {
            this.calendar.U0(this.monthAdapter.w(nextPosition));
        }
    }
}
