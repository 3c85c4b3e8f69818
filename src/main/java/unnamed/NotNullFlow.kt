/*
 * Wraps a nullable flow so that collectors receive only its non-null values, in upstream order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNullFlow<T : Any>(
    private val upstream: Flow<T?>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(NotNullCollector(collector))

    class NotNullCollector<T : Any>(private val collector: FlowCollector<T>) :
        FlowCollector<T?> {
        override suspend fun emit(value: T?) {
            // Nulls are skipped rather than forwarded.
            if (value != null) collector.emit(value)
        }
    }
}
