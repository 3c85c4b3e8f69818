/*
 * Single-method interface that supplies one value of type V on request.
 */
package unnamed;

public interface ValueProvider2<V> {
    V getValue();
}
