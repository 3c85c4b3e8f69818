/*
 * Supplies a new, empty ArrayDeque on every call to a(), so no two callers share an instance.
 */
package unnamed;

import java.util.ArrayDeque;

public class ArrayDequeFactory implements mk1<Object> {
    public ArrayDequeFactory(nx module) {
    }

    @Override
    public Object a() {
        return new ArrayDeque<>();
    }
}
