/*
 * Turns a parsed JSON element into a T, using the requested target type and context.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface JsonTypeDeserializer<T> {

    T deserialize(JsonElement json, Type typeOfT, DeserializationContext context);
}
