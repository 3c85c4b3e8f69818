/*
 * Turns an HTTP response body into a typed object with Gson. It opens a character reader in the
 * body's declared charset, caches it on the body, parses one value with the TypeAdapter, and
 * requires the JSON document to end right after it. Malformed or syntactically invalid JSON is
 * reported to the shared ErrorReporter as a JsonParseException holding the body text, then
 * rethrown. The body is closed on every path, success or failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import kotlin.io.CloseableKt;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = this.gson;
        // The body's character reader: charStream() creates it lazily in the body's declared
        // charset (UTF-8 when there is none or it is unknown) and caches it on the body, so later
        // conversions of the same body reuse it instead of wrapping the source again.
        Reader reader = value.charStream();
        JsonReader jsonReader = gson.newJsonReader(reader);
        T result;
        try {
            try {
                result = adapter.read(jsonReader);
                // Trailing content after the first value, e.g. a second {} after {}, fails here
                // instead of being dropped silently. This JsonIOException is not caught by the
                // handlers below, so it is not reported.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                JsonParseException parseException =
                    new JsonParseException(Intrinsics.stringPlus("Malformed Json: ", value.string()));
                int defaultValue = LocaleConstants2.DEFAULT_VALUE;
                ErrorReporter reporter = ErrorReporter.Holder.impl;
                if (reporter != null) {
                    reporter.logException(parseException);
                    throw parseException;
                }
                // With no reporter installed, the lateinit access error is thrown instead of the
                // parse exception.
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            } catch (JsonSyntaxException e) {
                JsonParseException parseException =
                    new JsonParseException(Intrinsics.stringPlus("Invalid json syntax: ", value.string()));
                int defaultValue = LocaleConstants2.DEFAULT_VALUE;
                ErrorReporter reporter = ErrorReporter.Holder.impl;
                if (reporter != null) {
                    reporter.logException(parseException);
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
                CloseableKt.closeFinally(value, throwable);
            }
        }
        // The body is closed only after the adapter has finished and the end-of-document check has
        // passed.
        CloseableKt.closeFinally(value, null);
        return result;
    }
}
