/*
 * Stand-in for the empty Iterable that EmptyIterators shares (a copy of a library internal that
 * no file holds): each iteration ends at once.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return EmptyIterators.emptyIterator;
    }
}
