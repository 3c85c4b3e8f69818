/*
 * Casts the value to String and the context to ValueWriterContext, then adds the string to the
 * writer.
 */
package unnamed;

import java.io.IOException;

public final class StringWriteAdapter implements ValueWriter {
    public static final StringWriteAdapter INSTANCE = new StringWriteAdapter();

    @Override
    public void write(Object value, Object context) throws IOException {
        // A value that is not a String throws ClassCastException here.
        String str = (String) value;
        ValueWriterContext writer = (ValueWriterContext) context;
        EncoderDefaults.Settings settings = EncoderDefaults.DEFAULT_SETTINGS;
        writer.add(str);
    }
}
