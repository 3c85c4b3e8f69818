/*
 * A DataStream whose current value can be read directly through getValue.
 */
package unnamed;

public interface ValueHolder2<T> extends DataStream {
    T getValue();
}
