/*
 * Callback that receives each value of type T passed to it.
 */
package unnamed;

public interface Observer<T> {
    void accept(T value);
}
