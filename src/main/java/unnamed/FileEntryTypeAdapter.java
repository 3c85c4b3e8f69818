/*
 * Reads a JSON object into a ReportFile, taking "filename" as a string and "contents" as Base64
 * text and skipping every other key. Both keys are required. After the object closes, the names of
 * any missing ones are collected into a single IllegalStateException message.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

public final class FileEntryTypeAdapter implements ReportJsonTransform.ValueParser {
    /**
     * Shared instance; the parser keeps no state between reads.
     */
    public static final FileEntryTypeAdapter INSTANCE = new FileEntryTypeAdapter();

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        String filename = null;
        byte[] contents = null;
        jsonReader.beginObject();
        // A repeated key overwrites the value read earlier, so the last occurrence wins.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            name.getClass();
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    String nextString = jsonReader.nextString();
                    // Flag 2 is Base64.NO_WRAP, so the text is decoded without expecting line
                    // breaks; malformed Base64 makes decode throw IllegalArgumentException.
                    contents = Base64.decode(nextString, 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                }
            } else {
                filename = jsonReader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        jsonReader.endObject();
        String missing = filename == null ? " filename" : "";
        if (contents == null) {
            missing = StringUtils2.concat(missing, " contents");
        }
        if (missing.isEmpty()) {
            return new ReportFile(filename, contents, null);
        }
        throw new IllegalStateException(StringUtils2.concat("Missing required properties:", missing));
    }
}
