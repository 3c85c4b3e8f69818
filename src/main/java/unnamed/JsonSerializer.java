/*
 * Turns objects into JSON text using the encoders and null-value policy of an EncoderConfig.
 * toJson writes into an in-memory StringWriter. writeJson streams to any Writer and flushes it at
 * the end.
 */
package unnamed;

import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class JsonSerializer implements ReportEncoder {
    public final EncoderConfig config;

    public JsonSerializer(EncoderConfig config) {
        this.config = config;
    }

    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    public void writeJson(Object obj, Writer writer) throws IOException {
        EncoderConfig config = this.config;
        // A new context is built per call, so no writer state carries over between serializations.
        JsonWriterContext context = new JsonWriterContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.write(obj, false);
        context.close();
        context.writer.flush();
    }
}
