/*
 * Gson adapter between JSON strings and Date, java.sql.Date or Timestamp. The constructor builds
 * an ordered list of formats: the US-locale one first, the default-locale one if the locale
 * differs, and one more when RuntimeVersion.major is at least 9. Reading tries each format in
 * turn, falls back to ISO 8601, and converts the result to the requested class. Writing always
 * uses the first, US-locale format. The list is shared, and every use of it synchronizes on it.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends TypeAdapter {

    /**
     * The order is significant: earlier formats win when parsing, and index 0 is always the
     * US-locale format used for output.
     */
    public final List<DateFormat> formats = new ArrayList<DateFormat>();

    public final Class<? extends Date> dateClass;

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
        // Validation runs first, so an unsupported type fails before any formats are built.
        this.dateClass = validateDateType(dateType);
        formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        // The second format is added only when it would differ, which avoids trying the same parse
        // twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        if (RuntimeVersion.major >= 9) {
            formats.add(CoroutineUtils.getDateTimeFormat(dateStyle, timeStyle));
        }
    }

    /**
     * Validates that {@code dateType} is one of {@link Date}, {@link java.sql.Timestamp}, or {@link java.sql.Date}
     * and returns {@code dateType} if valid. Otherwise, throws an {@code IllegalArgumentException}.
     */
    public static Class<? extends Date> validateDateType(Class<? extends Date> dateType) {
        // The check uses identity, so subclasses of these three classes are rejected as well.
        if (dateType == Date.class || dateType == java.sql.Date.class || dateType == Timestamp.class) {
            return dateType;
        }
        throw new IllegalArgumentException("Date type must be one of "
                + Date.class + ", "
                + Timestamp.class + ", or "
                + java.sql.Date.class + " but was " + dateType);
    }

    @Override
    public Object read(JsonReader in) {
        // For a JsonToken.NULL, in.s0() is called and the result is null. Anything else is read as
        // a string.
        if (in.D0() == JsonToken.NULL) {
            in.s0();
            return null;
        } else {
            String stringDate = in.B0();
            // Try all of the configured date formats until one of them works.
            Date date = null;
            // DateFormat instances hold mutable state, so parsing is serialized on the shared
            // list.
            synchronized (formats) {
                for (DateFormat format : formats) {
                    try {
                        // The first format that parses without ParseException wins, and the loop
                        // stops there.
                        date = format.parse(stringDate);
                        break;
                    } catch (ParseException ignored) {
                    }
                }
                // The ISO 8601 parse runs only if every locale format failed. Its failure becomes
                // a JsonSyntaxException that carries the raw string.
                if (date == null) {
                    try {
                        date = Iso8601Parser.parse(stringDate, new ParsePosition(0));
                    } catch (ParseException e) {
                        throw new JsonSyntaxException(stringDate, e);
                    }
                }
            }
            // Subclasses are rebuilt from the epoch milliseconds, so the instant is kept.
            if (dateClass == Date.class) {
                return date;
            } else if (dateClass == Timestamp.class) {
                return new Timestamp(date.getTime());
            } else if (dateClass == java.sql.Date.class) {
                return new java.sql.Date(date.getTime());
            } else {
                // This cannot be reached, because the constructor admitted only the three classes
                // above.
                throw new AssertionError();
            }
        }
    }

    @Override
    public void write(JsonWriter out, Object o) {
        Date value = (Date) o;
        if (value == null) {
            out.nullValue();
            return;
        }

        synchronized (formats) {
            // Index 0 always exists, because the constructor adds the US-locale format without any
            // condition.
            out.value(formats.get(0).format(value));
        }
    }

    @Override
    public String toString() {
        DateFormat defaultFormat = formats.get(0);
        // Shows the pattern when the format is a SimpleDateFormat, and otherwise only its class
        // name.
        if (defaultFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ')';
        } else {
            return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ')';
        }
    }
}
