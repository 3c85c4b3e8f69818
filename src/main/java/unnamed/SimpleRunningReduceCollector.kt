/*
 * Emits a running reduction downstream: the first value passes through as is, and each later one
 * is combined with the accumulator, so 1, 2, 3 under addition emits 1, 3, 6.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class SimpleRunningReduceCollector(
    private val lambda: SimpleRunningReduceLambda,
    private val collector: FlowCollector<Any?>,
    private val accumulator: ValueHolder<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        var typedValue = value

        val currentAccumulator = accumulator.value

        // An identity check against the sentinel, so a null first value still counts as
        // accumulated.
        if (currentAccumulator !== Uninitialized) {
            typedValue = lambda.reducer(currentAccumulator, typedValue)
        }

        accumulator.value = typedValue

        collector.emit(accumulator.value)
    }
}
