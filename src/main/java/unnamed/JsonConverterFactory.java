/*
 * Supplies Retrofit with request and response converters that share one JSON mapper, fetching a
 * type adapter for each requested type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {
    public final JsonMapper gson;

    public JsonConverterFactory(JsonMapper gson, int defaults) {
        super();
        // Bit 1 set: no mapper was passed, so a lenient one is built
        if ((defaults & 1) != 0) {
           JsonMapperBuilder builder = new JsonMapperBuilder();
           builder.lenient = true;
           gson = builder.create();
        }

        // Example: defaults 1 ignores the passed mapper and uses a lenient one. defaults 0 keeps
        // the passed mapper, so a null mapper fails this check.
        Checks.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestPayload> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The parameter and method annotations are not consulted; only the type picks the adapter.
        ValueAdapter adapter = this.gson.getAdapter(TypeDescriptor.get(type));
        return new JsonRequestBodyConverter<>(this.gson, adapter);
    }

    @Override
    public Converter<ResponsePayload, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        ValueAdapter adapter = this.gson.getAdapter(TypeDescriptor.get(type));
        return new JsonResponseBodyConverter<>(this.gson, adapter);
    }

}
