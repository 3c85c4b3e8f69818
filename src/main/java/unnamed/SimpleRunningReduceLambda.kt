/*
 * Serves as the flow body for a running reduce, pairing the source flow with its reducer.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SimpleRunningReduceLambda(
    val flow: Flow<Any?>,
    val reducer: suspend (Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // A fresh accumulator for each collection means every collector starts its reduction again
        // from the first value.
        val accumulator = ValueHolder<Any?>()
        accumulator.value = Uninitialized

        flow.collect(SimpleRunningReduceCollector(this, collector, accumulator))
    }
}
