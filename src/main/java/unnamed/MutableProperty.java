/*
 * Property whose value can be read with get and replaced with set.
 */
package unnamed;

public interface MutableProperty<V> extends ReflectedProperty, ValueFunction {
    V get();

    void set(V v);
}
