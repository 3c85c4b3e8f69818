/*
 * Stand-in for the crash report's JSON reader (a copy of a library internal that no file holds):
 * ValueParser reads one value from a JsonReader, as FileEntryTypeAdapter does for a file entry.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public final class ReportJsonTransform {
    public interface ValueParser {
        Object read(JsonReader jsonReader) throws IOException;
    }
}
