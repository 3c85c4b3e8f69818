/*
 * Wraps each downstream collector in a SafeCollector bound to the caller's coroutine context, runs
 * the flow body against it, then releases the collector even when the body throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            if (this !is SafeFlow<*>) return collectSafely(safeCollector)
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    public abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
