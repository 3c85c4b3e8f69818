/*
 * Emits a running fold of a flow: first the initial value, then the accumulator after each source
 * element.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SimpleScanCollector<T, R>(private val source: Flow<T>, private val initial: R, private val operation: suspend (acc: R, value: T) -> R) {
    suspend fun collectInto(collector: FlowCollector<R>) {
        var accumulator = initial
        collector.emit(accumulator)
        // For source 1, 2, 3 with initial 0 and addition, the collector receives 0, 1, 3 and 6.
        source.collect { value ->
            accumulator = operation(accumulator, value)
            collector.emit(accumulator)
        }
    }
}
