/*
 * Time picker made of two wheels, hours (0-23) and minutes in steps of setMinutesStep. The time
 * shown is read with getCurrentTime and set with setCurrentTime (minutes round down to the step);
 * setTimeChangeListener is told the new time whenever either wheel moves.
 */
package telsanix.all.ui.extra_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.shawnlin.numberpicker.NumberPicker;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns two ShawnLin number pickers into one LocalTime. The hour wheel's value is the hour, while
 * the minute wheel's value is an index that is multiplied by minutesStep. One listener on both
 * wheels calls notifyChanged, which reads both wheels again, so the reported time always combines
 * the two. updateMinuteValues is the only place the minute wheel's range is set.
 */
public final class TimePicker extends LinearLayout {
    private final NumberPicker hours;
    private final NumberPicker minutes;
    private int minutesStep = 1;
    private Function1<? super LocalTime, Unit> timeChangeListener;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        this.hours = new NumberPicker(context);
        this.hours.setMinValue(0);
        this.hours.setMaxValue(23);
        this.hours.setFormatter("%02d");
        this.minutes = new NumberPicker(context);
        addView(this.hours, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(this.minutes, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        updateMinuteValues(0);
        NumberPicker.OnValueChangeListener notifier = (picker, oldValue, newValue) -> notifyChanged();
        this.hours.setOnValueChangedListener(notifier);
        this.minutes.setOnValueChangedListener(notifier);
    }

    public LocalTime getCurrentTime() {
        // Index times step never exceeds 59, because the last index is 59 / step. For example, a
        // step of 15 has a last index of 3, which gives minute 45.
        return LocalTime.of(this.hours.getValue(), this.minutes.getValue() * this.minutesStep);
    }

    public void setCurrentTime(LocalTime time) {
        this.hours.setValue(time.getHour());
        this.minutes.setValue(time.getMinute() / this.minutesStep);
        // Values set from code are followed by one notification, sent after both wheels are
        // already updated.
        notifyChanged();
    }

    public void setMinutesStep(int step) {
        // The minute is read under the old step, before the wheel is rebuilt. A step below 1
        // becomes 1, which also keeps the divisions from dividing by zero. For example, 35 with a
        // new step of 15 shows as 30.
        int minute = getCurrentTime().getMinute();
        this.minutesStep = Math.max(1, step);
        updateMinuteValues(minute);
    }

    public void setTimeChangeListener(Function1<? super LocalTime, Unit> listener) {
        this.timeChangeListener = listener;
    }

    // The minutes wheel holds 60 / step entries labelled 00, 05, ... for a step of 5.
    private void updateMinuteValues(int minute) {
        // For example, a step of 7 gives 59 / 7 + 1 = 9 entries, running from 00 to 56.
        int count = (59 / this.minutesStep) + 1;
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.format("%02d", i * this.minutesStep);
        }
        // Labels are cleared before the range changes and set again after it, so the picker never
        // holds labels that disagree with its range.
        this.minutes.setDisplayedValues(null);
        this.minutes.setMinValue(0);
        this.minutes.setMaxValue(count - 1);
        this.minutes.setDisplayedValues(labels);
        this.minutes.setValue(minute / this.minutesStep);
    }

    private void notifyChanged() {
        if (this.timeChangeListener != null) {
            this.timeChangeListener.invoke(getCurrentTime());
        }
    }
}
