package unnamed;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

/**
 * Interface for date selection implementations.
 *
 * @param <S> the type of the selection
 */
public interface DateSelector<S> extends Parcelable {

    /**
     * Returns the selected date(s).
     */
    S getSelection();

    /**
     * Selects the day for the given {@code timeInMillis}.
     */
    void select(long timeInMillis);

    /**
     * Returns a {@link String} for the given {@link Context} with the currently selected dates.
     */
    String getDateString(Context context);

    /**
     * Returns true if selection is considered "complete".
     */
    boolean isSelectionComplete();

    /**
     * Returns the default theme resource id.
     */
    int getDefaultThemeResId(Context context);

    /**
     * Returns the collection of currently selected days.
     */
    Collection<Long> getSelectedDays();

    /**
     * Returns the collection of {@link Pair2}s representing the currently selected date range(s).
     */
    Collection<Pair2<Long, Long>> getSelectedRanges();

    /**
     * Creates a view that allows for direct input of the selection.
     */
    View createTextInputView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle,
            com.google.android.material.datepicker.CalendarConstraints calendarConstraints,
            OnSelectionChangedListener<S> onSelectionChangedListener);
}
