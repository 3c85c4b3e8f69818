/*
 * Day picker shown as one wheel row: each entry is one day between the minimum and the maximum
 * date (both inclusive), labelled with the day of month, short month and short weekday. The days
 * are kept in dates, so a wheel index maps straight to a LocalDate; setOnChangeListener reports
 * the day picked.
 */
package telsanix.all.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import com.shawnlin.numberpicker.NumberPicker;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.PickerRatingListener;

public final class OneRowDatePicker extends NumberPicker {
    private static final DateTimeFormatter LABEL_FORMAT = DateTimeFormatter.ofPattern("d MMM, EE");

    public final List<LocalDate> dates = new ArrayList<>();
    private LocalDate minDate = LocalDate.now();
    private LocalDate maxDate = LocalDate.now();

    public OneRowDatePicker(Context context) {
        this(context, null);
    }

    public OneRowDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        rebuildDates();
    }

    public void setMinDate(LocalDate minDate) {
        this.minDate = minDate;
        rebuildDates();
    }

    public void setMaxDate(LocalDate maxDate) {
        this.maxDate = maxDate;
        rebuildDates();
    }

    public LocalDate getSelectedDate() {
        return this.dates.get(getValue());
    }

    /** Reports every newly picked day to the listener. */
    public void setOnChangeListener(Function1<? super LocalDate, Unit> listener) {
        setOnValueChangedListener(new PickerRatingListener(listener, this));
    }

    // Keeps the picked day when it is still in range, else the nearest end of the range.
    private void rebuildDates() {
        LocalDate selected = this.dates.isEmpty() ? null : getSelectedDate();
        this.dates.clear();
        LocalDate last = this.maxDate.isBefore(this.minDate) ? this.minDate : this.maxDate;
        for (LocalDate day = this.minDate; !day.isAfter(last); day = day.plusDays(1)) {
            this.dates.add(day);
        }
        String[] labels = new String[this.dates.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = this.dates.get(i).format(LABEL_FORMAT);
        }
        // Displayed values must be cleared before the range shrinks below their count.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        int index = selected == null ? 0 : this.dates.indexOf(selected);
        if (index < 0) {
            index = selected.isBefore(this.minDate) ? 0 : labels.length - 1;
        }
        setValue(index);
    }
}
