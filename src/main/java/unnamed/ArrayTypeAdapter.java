/*
 * Gson adapter for array types, covering both array classes and generic array types. FACTORY
 * builds it from the component type's own adapter, wrapped in RuntimeTypeAdapter. read collects
 * elements into a list before creating the array, and write emits each element in index order.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(JsonParser gson, TypeToken<T> typeToken) {
            Type type = typeToken.getType();
            // Returning null turns down non-array types so that Gson tries other factories.
            if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
                return null;
            } else {
                Type componentType = type instanceof GenericArrayType ? ((GenericArrayType)type).getGenericComponentType() : ((Class)type).getComponentType();
                TypeAdapter<?> componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
                return new ArrayTypeAdapter(gson, componentTypeAdapter, com.google.gson.internal.a.e(componentType));
            }
        }
    };
    public final Class<E> elementType;
    public final TypeAdapter<E> elementAdapter;

    public ArrayTypeAdapter(JsonParser context, TypeAdapter<E> componentTypeAdapter, Class<E> componentType) {
        this.elementAdapter = new RuntimeTypeAdapter(context, componentTypeAdapter, componentType);
        this.elementType = componentType;
    }

    @Override
    public Object read(JsonReader2 reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            // Elements are buffered because the JSON array's length is unknown until endArray. An
            // empty JSON array gives a zero-length array, while JSON null gives null.
            List<E> list = new ArrayList();
            reader.beginArray();

            while(reader.hasNext()) {
                E instance = this.elementAdapter.read(reader);
                list.add(instance);
            }

            reader.endArray();
            int size = list.size();
            // Creating the array from the component class allows primitive component types;
            // Array.set unboxes each element and throws on a null element in a primitive array.
            Object array = Array.newInstance(this.elementType, size);

            for(int i = 0; i < size; ++i) {
                Array.set(array, i, list.get(i));
            }

            return array;
        }
    }

    @Override
    public void write(JsonWriter writer, Object array) {
        try {
            if (array == null) {
                writer.nullValue();
            } else {
                writer.beginArray();
                int length = Array.getLength(array);

                for(int i = 0; i < length; ++i) {
                    E arrayElement = (E) Array.get(array, i);
                    this.elementAdapter.write(writer, arrayElement);
                }

                writer.endArray();
            }
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
