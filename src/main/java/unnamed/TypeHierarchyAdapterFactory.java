/*
 * A type-adapter factory that applies one delegate adapter to a base type and all its subtypes.
 * For a requested type that is not assignable to the base type, create returns null, so other
 * factories get the chance. Reads pass through a runtime type check, and writes go straight to the
 * delegate unchanged.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class TypeHierarchyAdapterFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final TypeAdapter delegate;


    public TypeHierarchyAdapterFactory(Class baseType, TypeAdapter delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class rawType = type.getRawType();
        // Declines any type outside the hierarchy rooted at baseType.
        if (!this.baseType.isAssignableFrom(rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Object>() {

            @Override
            public Object read(JsonReader reader) throws IOException {
                Object value = TypeHierarchyAdapterFactory.this.delegate.read(reader);
                // A null passes through. A non-null value of the wrong concrete class fails, and
                // the message names both the expected and the actual class.
                if (value != null && !rawType.isInstance(value)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + value.getClass().getName());
                }
                return value;
            }

            @Override
            public void write(JsonWriter writer, Object value) throws IOException {
                TypeHierarchyAdapterFactory.this.delegate.write(writer, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + this.baseType.getName() + ",adapter=" + this.delegate + "]";
    }
}
