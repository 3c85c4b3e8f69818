/*
 * A SingleTypeFactory checks each requested type and returns a JsonTreeAdapter only on a match.
 * The adapter converts values through JsonElement trees in whichever direction a tree handler
 * exists. For the other direction it falls back to the adapter Gson would choose after this
 * factory. That delegate is looked up on first use and cached in a plain field.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Adapts a tree-style serializer/deserializer as a streaming TypeAdapter. Since the tree adapter may be
 * serialization-only or deserialization-only, this class has a facility to lookup a delegate type
 * adapter on demand.
 */
public final class JsonTreeAdapter<T> extends TypeAdapter<T> {
	/** Null until the delegate adapter has been looked up. */
	public TypeAdapter<T> delegate;
	public final JsonSerializer<T> serializer;
	/**
	 * Either handler may be null; SingleTypeFactory's checkArgument ensures at least one is set.
	 */
	public final JsonDeserializer<T> deserializer;
	public final Gson gson;
	
	public final TypeToken<T> typeToken;
	/**
	 * Passed to getDelegateAdapter as the factory to skip, so the fallback is never this same
	 * adapter.
	 */
	public final TypeAdapterFactory factory;
	
	public JsonTreeAdapter(JsonSerializer<T> serializer,
			JsonDeserializer<T> deserializer,
			Gson gson,
			TypeToken<T> typeToken,
			TypeAdapterFactory factory) {
		this.serializer = serializer;
		this.deserializer = deserializer;
		this.gson = gson;
		this.typeToken = typeToken;
		this.factory = factory;
	}
	
	public static final class SingleTypeFactory implements TypeAdapterFactory {
		public final JsonSerializer<?> serializer;
		public final JsonDeserializer<?> deserializer;
		public final TypeToken<?> typeToken;
		public final boolean exactMatch;
		public final Class<?> hierarchyType;

		public SingleTypeFactory(Object typeAdapter,
				TypeToken<?> typeToken,
				boolean exactMatch,
				Class<?> hierarchyType) {
			// One object can implement both interfaces and fill both fields.
			this.serializer = typeAdapter instanceof JsonSerializer<?>
					? (JsonSerializer<?>) typeAdapter
					: null;
			this.deserializer = typeAdapter instanceof JsonDeserializer<?>
					? (JsonDeserializer<?>) typeAdapter
					: null;
			$Gson$Preconditions.checkArgument(serializer != null || deserializer != null);
			this.typeToken = typeToken;
			this.exactMatch = exactMatch;
			this.hierarchyType = null;
		}
		
		@SuppressWarnings("unchecked")
		// guaranteed to be valid by the check above
		@Override
		public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
			// A request matches when its token equals this one. With exactMatch, it also matches
			// when the token's type is the requested raw type; for example, token Foo.class
			// matches a request for Foo<Bar>. Returning null tells Gson this factory does not
			// handle the type.
			boolean matches = typeToken != null
					? typeToken.equals(type) || exactMatch && typeToken.getType() == type.getRawType()
					: hierarchyType.isAssignableFrom(type.getRawType());
			return matches
					? new JsonTreeAdapter<T>((JsonSerializer<T>) serializer,
									(JsonDeserializer<T>) deserializer,
									gson,
									type,
									this)
					: null;
		}
	}
	
	@Override
	public T read(JsonReader reader) throws IOException {
		if(deserializer == null) {
			// The field is read once into a local; concurrent first calls may each perform the
			// lookup.
			TypeAdapter<T> delegate = this.delegate;
			if(delegate == null) {
				this.delegate = delegate = gson.getDelegateAdapter(factory, typeToken);
			}
			return delegate.read(reader);
		}
		
		// The whole value is parsed into a tree first; JSON null returns null without calling the
		// deserializer.
		JsonElement element = Streams.parse(reader);
		if(element.isJsonNull()) {
			return null;
		}
		return deserializer.deserialize(element, typeToken.getType(), serializationContext);
	}
	
	@Override
	public void write(JsonWriter writer, T value) throws IOException {
		if(serializer == null) {
			TypeAdapter<T> delegate = this.delegate;
			if(delegate == null) {
				this.delegate = delegate = (TypeAdapter<T>) gson.getDelegateAdapter(factory, typeToken);
			}
			delegate.write(writer, value);
			return;
		}
		
		// Null is written directly, so the serializer never receives null.
		if(value == null) {
			writer.nullValue();
			return;
		}

		JsonElement tree = serializer.serialize(value, typeToken.getType(), serializationContext);
		
		// The built-in JsonElement adapter streams the produced tree to the writer.
		TypeAdapters.JSON_ELEMENT.write(writer, tree);
	}
	
	/**
	 * One context instance is shared by every read and write call.
	 */
	public final JsonTreeAdapter<T>.SerializationContext serializationContext = new SerializationContext();
				
	public final class SerializationContext implements JsonSerializationContext, JsonDeserializationContext {
		// Hands nested values back to the adapter's Gson, as Gson's own context does.
		@Override
		public JsonElement serialize(Object src) {
			return gson.toJsonTree(src);
		}

		@Override
		public JsonElement serialize(Object src, Type typeOfSrc) {
			return gson.toJsonTree(src, typeOfSrc);
		}

		@SuppressWarnings("unchecked")
		@Override
		public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
			return (R) gson.fromJson(json, typeOfT);
		}
	}
}
