/*
 * Object factory whose get returns a new, empty TreeSet on every call; the constructor argument is
 * ignored.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;

import java.util.TreeSet;

public class TreeSetFactory implements Provider<Object> {
    public TreeSetFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object get() {
        return new TreeSet<>();
    }
}
