/*
 * Lists consecutive years for a material date picker. Position 0 is the year held in
 * picker.f0.h.j, each later position is one year on, and there are picker.f0.l items. Each bound
 * row shows its year, gets a localized content description and a style from picker.i0, and sends
 * clicks along with its year.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

import telsanix.taxi711.R;

public class YearAdapter extends RecyclerView.Adapter {
    public final com.google.android.material.datepicker.c<?> picker;

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public final TextView yearText;

        public YearViewHolder(TextView textView) {
            super(textView);
            this.yearText = textView;
        }
    }

    public YearAdapter(com.google.android.material.datepicker.c<?> picker) {
        this.picker = picker;
    }

    @Override
    public int getItemCount() {
        return this.picker.f0.l;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YearViewHolder yearViewHolder = (YearViewHolder) holder;
        // Example: with a base year of 2000, position 5 binds 2005, and yearToPosition(2005)
        // returns 5.
        int year = this.picker.f0.h.j + position;
        String string = yearViewHolder.yearText.getContext().getString(R.string.mtrl_picker_navigate_to_year_description);
        // Formatting with the default locale renders the digits for that locale.
        yearViewHolder.yearText.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
        yearViewHolder.yearText.setContentDescription(String.format(string, Integer.valueOf(year)));
        gn styles = this.picker.i0;
        Calendar calendar = pt2.d();
        // Calendar field 1 is YEAR. The year held by the calendar from pt2.d() gets style f, and
        // every other year gets d.
        fn style = calendar.get(1) == year ? styles.f : styles.d;
        // Any millisecond value from e0.q() that falls in this year switches the style to e,
        // overriding f. The loop keeps going, but the result is the same after the first match.
        for (Long day : this.picker.e0.q()) {
            calendar.setTimeInMillis(day);
            if (calendar.get(1) == year) {
                style = styles.e;
            }
        }
        style.b(yearViewHolder.yearText);
        yearViewHolder.yearText.setOnClickListener(new com.google.android.material.datepicker.i(this, year));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TextView view = (TextView) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.mtrl_calendar_year, viewGroup, false);
        return new YearViewHolder(view);
    }

    public int yearToPosition(int year) {
        return year - this.picker.f0.h.j;
    }
}
