/*
 * Returns a new empty, insertion-ordered LinkedHashSet on every get; the constructor argument is
 * ignored.
 */
package unnamed;

import java.util.LinkedHashSet;

public class LinkedHashSetFactory implements NamedTaskFactory<Object> {
    public LinkedHashSetFactory(final ConstructorConstructor constructorConstructor) {

    }

    @Override
    public Object get() {
        return new LinkedHashSet<>();
    }
}
