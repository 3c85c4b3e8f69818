/*
 * Reads a JSON object from a Reader and returns the first nextRequestWaitMillis field it finds.
 * The field may be a number or a numeric string. Parsing stops at that field, and the reader is
 * always closed.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

/**
 * Response class for when clients need to know how long to wait between requests.
 */
@AutoValue
public abstract class NextRequestDelay {
    abstract public long getNextRequestWaitMillis();

    public static NextRequestDelay parse(Reader in) throws IOException {
        JsonReader reader = new JsonReader(in);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    long nextRequestWaitMillis;
                    // A string form such as "3000" goes through Long.parseLong, which throws
                    // NumberFormatException on non-numeric text.
                    if (reader.peek() == JsonToken.STRING) {
                        nextRequestWaitMillis = Long.parseLong(reader.nextString());
                    } else {
                        nextRequestWaitMillis = reader.nextLong();
                    }
                    // The method returns as soon as the field is read; later fields and the
                    // closing brace are never consumed.
                    return new AutoValue_NextRequestDelay(nextRequestWaitMillis);
                } else {
                    // skipValue also skips nested objects and arrays, so unrelated fields of any
                    // shape are tolerated.
                    reader.skipValue();
                }
            }
            // Reached when the object ends without the field, for example on input {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the Reader passed in, whether parsing succeeded
            // or threw.
            reader.close();
        }
    }
}
