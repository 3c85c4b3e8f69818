/*
 * A DataStream whose current value can be read directly through getValue.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ValueHolder2<T> extends Flow<T> {
    T getValue();
}
