/*
 * Generic source of one value of type T, read through get.
 */
package unnamed;

public interface ValueHolder<T> {
    T get();
}
