/*
 * Returns a new empty, insertion-ordered LinkedHashSet on every get; the constructor argument is
 * ignored.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;

import java.util.LinkedHashSet;

public class LinkedHashSetFactory implements Provider<Object> {
    public LinkedHashSetFactory(final ConstructorConstructor constructorConstructor) {

    }

    @Override
    public Object get() {
        return new LinkedHashSet<>();
    }
}
