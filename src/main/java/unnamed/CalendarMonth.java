/*
 * Models a calendar month for month-based calendar views. The constructors normalise every month
 * to its first day, and helpers give grid offsets, labels and month arithmetic.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/** A calendar month, normalised to its first day. */
public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {
  public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {

    @Override
    public CalendarMonth createFromParcel(Parcel src) {
      int year = src.readInt();
      int month = src.readInt();
      return CalendarMonth.of(year, month);
    }

    @Override
    public CalendarMonth[] newArray(int size) {
      return new CalendarMonth[size];
    }
  };
  public final Calendar calendar;
  public final int month;
  public final int year;

  /** The maximum number of days in a week for this calendar. */
  public final int daysInWeek;

  public final int daysInMonth;
  public final long timeInMillis;
  public String cachedLabel;

  /**
   * Sets the caller's calendar to day one before copying it, so the passed calendar is changed
   * too; all derived fields are read from the copy.
   */
  public CalendarMonth(Calendar calendar) {
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    this.calendar = CalendarUtils.copy(calendar);
    month = this.calendar.get(Calendar.MONTH);
    year = this.calendar.get(Calendar.YEAR);
    daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
    daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    timeInMillis = this.calendar.getTimeInMillis();
  }

  public static CalendarMonth of(int year, int month) {
    Calendar calendar = CalendarUtils.newCalendar();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    return new CalendarMonth(calendar);
  }

  public static CalendarMonth ofMillis(long timeInMillis) {
    Calendar calendar = CalendarUtils.newCalendar();
    calendar.setTimeInMillis(timeInMillis);
    return new CalendarMonth(calendar);
  }

  /**
   * Orders by the full calendar instant, while equals compares only month and year.
   */
  @Override
  public int compareTo(CalendarMonth another) {
    return calendar.compareTo(another.calendar);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CalendarMonth)) {
      return false;
    }
    CalendarMonth other = (CalendarMonth) object;
    return this.month == other.month && this.year == other.year;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {month, year});
  }

  /**
   * Counts blank cells before day one in the first week row. With Sunday first (1) and a month
   * starting Wednesday (4) this gives 3; with Monday first (2) and a Sunday start (1) it gives -1,
   * which wraps to 6.
   */
  public int getLeadingDays() {
    int leadingDays = calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();
    if (leadingDays < 0) {
      leadingDays += daysInWeek;
    }
    return leadingDays;
  }

  public String getLabel(Context context) {
    // Formats once and caches the result, so later calls return the cached text even when given
    // another context.
    if (this.cachedLabel == null) {
      long timeInMillis = calendar.getTimeInMillis();
      int flags = DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY;
      // Subtracts the default time zone's offset at that instant before formatting.
      timeInMillis -= TimeZone.getDefault().getOffset(timeInMillis);
      this.cachedLabel = DateUtils.formatDateTime(context, timeInMillis, flags);
    }
    return cachedLabel;
  }

  public CalendarMonth plusMonths(int months) {
    Calendar newCal = CalendarUtils.copy(calendar);
    newCal.add(Calendar.MONTH, months);
    return new CalendarMonth(newCal);
  }

  /**
   * Counts whole months between the two months: from month 10 of one year to month 1 of the next
   * gives 12 + 1 - 10 = 3. An earlier target gives a negative result.
   */
  public int monthsUntil(CalendarMonth other) {
    if (!(calendar instanceof GregorianCalendar)) {
      throw new IllegalArgumentException("Only Gregorian calendars are supported.");
    }
    return (other.year - year) * 12 + other.month - month;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes year then month, the order in which createFromParcel reads them.
    dest.writeInt(this.year);
    dest.writeInt(this.month);
  }
}
