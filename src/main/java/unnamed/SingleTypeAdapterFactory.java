/*
 * Hands out one fixed adapter for exactly one class and nothing else.
 */
package unnamed;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class type;
    public final TypeAdapter typeAdapter;

    public SingleTypeAdapterFactory(Class type, TypeAdapter typeAdapter) {
        this.type = type;
        this.typeAdapter = typeAdapter;
    }

    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only an exact raw-type match counts: subclasses and all other types get null, meaning no
        // adapter from this factory.
        return type.getRawType() == this.type ? this.typeAdapter : null;
    }

    public String toString() {
        return Builders.start("Factory[type=")
                .append(this.type.getName())
                .append(",adapter=")
                .append(this.typeAdapter)
                .append("]")
                .toString();
    }
}
