/*
 * Supplies a minimum and a maximum of one comparable type.
 */
package unnamed;

public interface ValueProvider<T extends Comparable<? super T>> {
    T getMin();

    T getMax();
}
