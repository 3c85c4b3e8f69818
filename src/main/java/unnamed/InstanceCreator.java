/*
 * Creates an instance for a given reflective Type, as a generic factory callback.
 */
package unnamed;

import java.lang.reflect.Type;

public interface InstanceCreator<T> {
    T createInstance(Type type);
}
