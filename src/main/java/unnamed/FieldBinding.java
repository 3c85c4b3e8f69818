/*
 * Binds one reflected field to a TypeAdapter. readField reads a value and stores it in the target
 * object. writeField reads the field and writes it through an adapter. isWritten decides whether
 * the field is emitted at all.
 */
package unnamed;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

public class FieldBinding extends ReflectiveTypeAdapterFactory.BoundField {
    public final TypeToken fieldType;
    public final Field field;
    public final boolean serializeNulls;
    public final JsonParser context;
    public final TypeAdapter typeAdapter;

    public FieldBinding(final ReflectiveTypeAdapterFactory factory,
                 final String name,
                 final boolean serializedName,
                 final boolean serialized,
                 final Field field,
                 final boolean serializeNulls,
                 final TypeAdapter typeAdapter,
                 final JsonParser context,
                 TypeToken fieldType,
                 final boolean skipNull) {
        super(name, serializedName, serialized);
        this.field = field;
        this.serializeNulls = serializeNulls;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.fieldType = fieldType;
        this.skipNull = skipNull;
    }

    public final boolean skipNull;

    @Override
    public void readField(final JsonReader2 reader, final Object value) throws IllegalAccessException {
        final Object fieldValue = typeAdapter.read(reader);
        // With skipNull true, a null read leaves the field's current value in place; otherwise
        // null overwrites it.
        if (fieldValue != null || !skipNull)
            field.set(value, fieldValue);

    }

    @Override
    public void writeField(final com.google.gson.stream.b writer, final Object value) throws IllegalAccessException {
        final Object fieldValue = field.get(value);
        // When serializeNulls is false, the adapter is wrapped in a RuntimeTypeAdapter with the
        // field's declared type. When it is true, the bound adapter is used as is.
        TypeAdapter adapter = serializeNulls ? typeAdapter : new RuntimeTypeAdapter(
            context,
            typeAdapter,
            fieldType.getType()
        );
        adapter.write(writer, fieldValue);
    }

    @Override
    public boolean isWritten(final Object value) throws IllegalAccessException {
        // True only when serialized is set and the field does not refer to the very object that
        // holds it.
        return serialized && field.get(value) != value;
    }
}
