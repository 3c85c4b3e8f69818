/*
 * Queue contract: offer adds, poll removes, plus clear and an emptiness check.
 */
package unnamed;

public interface ObjectQueue<T> {

    boolean isEmpty();

    boolean offer(T item);

    T poll();

    void clear();
}
