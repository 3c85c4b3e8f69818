/*
 * Applies the suspending transform to one value and emits the result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapLatestContinuation(private val ctx: suspend (Any?) -> Any?) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(ctx(value))
    }
}
