/*
 * Gson type adapter factory for Map types. create resolves the map's key and value types, picks
 * adapters for them (boolean keys get a string form) and builds a MapTypeAdapter. That adapter
 * reads either a JSON object or an array of [key, value] pairs into a new map of the requested
 * class. When writing, complexMapKeys decides whether keys are simply stringified into object
 * names, or first turned into JSON trees, switching to the pair-array form when any key becomes an
 * array or object.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * When false, write names each entry with String.valueOf(key). When true, keys go through the
     * key adapter and may force array output.
     */
    public final boolean complexMapKeys;
    public final ConstructorConstructor constructorConstructor;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeys) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeys = complexMapKeys;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type supertype;
        Type type = typeToken.getType();
        // Returning null tells Gson this factory does not handle the type, so other factories are
        // tried.
        if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        Type[] types;
        Class rawType = $Gson$Types.getRawType(type);
        // Properties is declared without type arguments, so its key and value types are fixed to
        // String rather than resolved.
        if (type == Properties.class) {
            types = new Type[]{String.class, String.class};
        } else {
            // Finds how the concrete type parameterizes Map; for example, a class extending
            // HashMap<String, Integer> yields [String, Integer].
            supertype = $Gson$Types.getSupertype(type, rawType, Map.class);
            if (supertype instanceof ParameterizedType) {
                types = ((ParameterizedType) supertype).getActualTypeArguments();
            } else {
                // A raw Map gives no type arguments, so both sides fall back to Object.
                types = new Type[]{Object.class, Object.class};
            }
        }
        Type keyType = types[0];
        TypeAdapter keyAdapter;
        // Boolean keys use a string-form adapter so they can be read back from object names such
        // as "true".
        if (keyType != Boolean.TYPE && keyType != Boolean.class) {
            keyAdapter = gson.getAdapter(TypeToken.get(keyType));
        } else {
            keyAdapter = TypeAdapters.BOOLEAN_AS_STRING;
        }
        // The map constructor comes from constructorConstructor, so read fills the concrete map
        // type that was requested.
        return new MapTypeAdapter(gson, types[0], keyAdapter, types[1], gson.getAdapter(TypeToken.get(types[1])), this.constructorConstructor.get(typeToken));
    }

    public final class MapTypeAdapter<K, V> extends TypeAdapter {
        public final TypeAdapter<K> keyAdapter;
        public final TypeAdapter<V> valueAdapter;
        public final ObjectConstructor<? extends Map<K, V>> mapConstructor;

        public MapTypeAdapter(Gson gson, Type keyType, TypeAdapter<K> keyAdapter, Type valueType, TypeAdapter<V> valueAdapter, ObjectConstructor<? extends Map<K, V>> mapConstructor) {
            // Wrapped so that the runtime type of a key or value can select a more specific
            // adapter than the declared type.
            this.keyAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, keyAdapter, keyType);
            this.valueAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, valueAdapter, valueType);
            this.mapConstructor = mapConstructor;
        }

        @Override
        public final Object read(JsonReader jsonReader) {
            JsonToken token = jsonReader.peek();
            // A JSON null yields a null map, not an empty one.
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            Map<K, V> map = this.mapConstructor.construct();
            // Array form: each element is a two-item array [key, value], matching what write emits
            // for complex keys.
            if (token == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginArray();
                    K read = this.keyAdapter.read(jsonReader);
                    // A non-null previous value means the key repeated; for example,
                    // [[1,"a"],[1,"b"]] fails on the second pair.
                    if (map.put(read, this.valueAdapter.read(jsonReader)) == null) {
                        jsonReader.endArray();
                    } else {
                        throw new JsonSyntaxException("duplicate key: " + read);
                    }
                }
                jsonReader.endArray();
            } else {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    // Turns the pending property name into a value token so the key adapter can
                    // read it like any value; for example, the name "5" can be read as an Integer
                    // key.
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonReader);
                    K read2 = this.keyAdapter.read(jsonReader);
                    if (map.put(read2, this.valueAdapter.read(jsonReader)) != null) {
                        throw new JsonSyntaxException("duplicate key: " + read2);
                    }
                }
                jsonReader.endObject();
            }
            return map;
        }

        @Override
        public final void write(JsonWriter jsonWriter, Object obj) {
            String name;
            Map map = (Map) obj;
            if (map == null) {
                jsonWriter.nullValue();
            } else if (!MapTypeAdapterFactory.this.complexMapKeys) {
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Entries are written in the map's iteration order, and a null key becomes the
                    // name "null".
                    jsonWriter.name(String.valueOf(entry.getKey()));
                    this.valueAdapter.write(jsonWriter, (V) entry.getValue());
                }
                jsonWriter.endObject();
            } else {
                ArrayList keys = new ArrayList(map.size());
                ArrayList values = new ArrayList(map.size());
                // Becomes 1 once any key serializes to a JSON array or object, because such keys
                // cannot be object names.
                int hasComplexKeys = 0;
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    JsonElement jsonTree = this.keyAdapter.toJsonTree((K) entry2.getKey());
                    keys.add(jsonTree);
                    values.add(entry2.getValue());
                    int complex;
                    if (!jsonTree.isJsonArray()) {
                        if (!jsonTree.isJsonObject()) {
                            complex = 0;
                        } else {
                            complex = 1;
                        }
                    } else {
                        complex = 1;
                    }
                    hasComplexKeys |= complex;
                }
                int index = 0;
                // Complex keys switch the whole map to [[key, value], ...]; for example, a key
                // serialized as {"x":1} gives [[{"x":1}, value]].
                if (hasComplexKeys != 0) {
                    jsonWriter.beginArray();
                    int size = keys.size();
                    for (int position = 0; position < size; position++) {
                        jsonWriter.beginArray();
                        JsonElement jsonElement = (JsonElement) keys.get(position);
                        // The key tree was already built above, so it is written directly instead
                        // of serializing the key again.
                        TypeAdapters.JSON_ELEMENT.write(jsonWriter, jsonElement);
                        this.valueAdapter.write(jsonWriter, (V) values.get(position));
                        jsonWriter.endArray();
                    }
                    jsonWriter.endArray();
                    return;
                }
                // Every key here is a primitive or null, so each becomes a plain object name.
                jsonWriter.beginObject();
                int size2 = keys.size();
                while (index < size2) {
                    JsonElement jsonElement2 = (JsonElement) keys.get(index);
                    if (jsonElement2.isJsonPrimitive()) {
                        JsonPrimitive asJsonPrimitive = jsonElement2.getAsJsonPrimitive();
                        if (asJsonPrimitive.isNumber()) {
                            // Numbers keep their numeric text; for example, key 5 becomes the name
                            // "5".
                            name = String.valueOf(asJsonPrimitive.getAsNumber());
                        } else if (asJsonPrimitive.isBoolean()) {
                            name = Boolean.toString(asJsonPrimitive.getAsBoolean());
                        } else if (!asJsonPrimitive.isString()) {
                            // Unreachable, because a JSON primitive is always a number, boolean or
                            // string.
                            throw new AssertionError();
                        } else {
                            name = asJsonPrimitive.getAsString();
                        }
                    } else if (jsonElement2.isJsonNull()) {
                        name = "null";
                    } else {
                        // Also unreachable: array and object keys set hasComplexKeys and took the
                        // branch above.
                        throw new AssertionError();
                    }
                    jsonWriter.name(name);
                    this.valueAdapter.write(jsonWriter, (V) values.get(index));
                    index++;
                }
                jsonWriter.endObject();
            }
        }
    }
}
