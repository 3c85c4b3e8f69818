/*
 * Holds a schema together with field-info and value arrays of equal length fieldCount, plus a
 * mutable position index that starts at 0.
 */
package unnamed;

public final class ValueCursor {
    public int position;
    public final ExecutionContext schema;
    public final FieldInfo[] fieldInfos;
    public final Object[] values;

    public ValueCursor(ExecutionContext schema, int fieldCount) {
        super();
        this.schema = schema;
        values = new Object[fieldCount];
        fieldInfos = new FieldInfo[fieldCount];
    }
}
