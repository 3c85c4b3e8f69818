/*
 * Turns an HTTP response body into a typed object with Gson. It opens a character reader in the
 * body's declared charset, caches it on the body, parses one value with the TypeAdapter, and
 * requires the JSON document to end right after it. Malformed or syntactically invalid JSON is
 * reported to the shared ErrorReporter as a JsonParseException holding the body text, then
 * rethrown. The body is closed on every path, success or failure.
 */
package unnamed;

import com.google.android.gms.common.util.HttpUtils;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

public final class GsonResponseBodyConverter<T> implements retrofit2.h {

    public final GsonEngine gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(GsonEngine gson, TypeAdapter<T> adapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object a(Object o) throws IOException {
        HttpResponseBody value = (HttpResponseBody) o;
        Intrinsics.checkNotNullParameter(value, "value");
        GsonEngine gson = this.gson;
        // Lazily create and cache the body's character reader.
        Reader reader = value.reader;
        if (reader == null) {
            ByteSource source = value.source();
            MediaTypeInfo contentType = value.contentType();
            // UTF-8 is used when there is no content type, no charset parameter, or a name that
            // Charset.forName rejects. Both illegal and unsupported names throw subclasses of
            // IllegalArgumentException, which are caught below.
            Charset charset = HttpUtils.UTF_8;
            if (contentType != null) {
                try {
                    String charsetName = contentType.charset;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }
            reader = new HttpResponseBody.SourceReader(source, charset);
            // Storing the reader on the body makes later conversions of the same body reuse it
            // instead of wrapping the source again.
            value.reader = reader;
        }
        JsonReader2 jsonReader = gson.newJsonReader(reader);
        T result;
        try {
            try {
                result = adapter.read(jsonReader);
                // Trailing content after the first value, e.g. a second {} after {}, fails here
                // instead of being dropped silently. This JsonIOException is not caught by the
                // handlers below, so it is not reported.
                if (jsonReader.peek() != com.google.gson.stream.a.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                JsonParseException parseException =
                    new JsonParseException(Intrinsics.stringPlus("Malformed Json: ", value.string()));
                int defaultValue = ErrorReporter.DEFAULT_VALUE;
                ErrorReporter reporter = ErrorReporter.Holder.impl;
                if (reporter != null) {
                    reporter.report(parseException);
                    throw parseException;
                }
                // With no reporter installed, the lateinit access error is thrown instead of the
                // parse exception.
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            } catch (JsonSyntaxException e) {
                JsonParseException parseException =
                    new JsonParseException(Intrinsics.stringPlus("Invalid json syntax: ", value.string()));
                int defaultValue = ErrorReporter.DEFAULT_VALUE;
                ErrorReporter reporter = ErrorReporter.Holder.impl;
                if (reporter != null) {
                    reporter.report(parseException);
                    throw parseException;
                }
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
        } catch (Throwable throwable) {
            try {
                // Rethrowing inside this try makes the finally close the body before the original
                // exception leaves the method, with the exception passed along to the close call.
                throw throwable;
            } finally {
                Coroutines.closeFinally(value, throwable);
            }
        }
        // The body is closed only after the adapter has finished and the end-of-document check has
        // passed.
        Coroutines.closeFinally(value, null);
        return result;
    }
}
