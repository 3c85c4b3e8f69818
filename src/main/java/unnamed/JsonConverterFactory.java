/*
 * Supplies Retrofit with request and response converters that share one JSON mapper, fetching a
 * type adapter for each requested type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson, int defaults) {
        super();
        // Bit 1 set: no mapper was passed, so a lenient one is built
        if ((defaults & 1) != 0) {
           GsonBuilder builder = new GsonBuilder();
           builder.setLenient();
           gson = builder.create();
        }

        // Example: defaults 1 ignores the passed mapper and uses a lenient one. defaults 0 keeps
        // the passed mapper, so a null mapper fails this check.
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The parameter and method annotations are not consulted; only the type picks the adapter.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(this.gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(this.gson, adapter);
    }

}
