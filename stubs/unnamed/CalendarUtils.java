/*
 * Stand-in for the UTC calendar helpers of the project's date-picker copy (no file holds them):
 * CalendarMonth works on calendars in UTC, a new one cleared or a copy of another's time.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtils {
    private CalendarUtils() {
    }

    public static Calendar newCalendar() {
        return copy(null);
    }

    public static Calendar copy(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (calendar == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }
}
