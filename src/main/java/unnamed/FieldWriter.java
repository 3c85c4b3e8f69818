/*
 * Chainable interface for writing field values, by FieldKey or by deprecated string name. Each add
 * method returns a FieldWriter for further calls and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    @Deprecated
    FieldWriter addInt(String name, int value) throws IOException;

    FieldWriter addObject(FieldKey field, Object value) throws IOException;

    @Deprecated
    FieldWriter addObject(String name, Object value) throws IOException;

    FieldWriter addBoolean(FieldKey field, boolean value) throws IOException;

    FieldWriter addInt(FieldKey field, int value) throws IOException;

    FieldWriter addLong(FieldKey field, long value) throws IOException;
}
