/*
 * Passes a hint downstream only when one of its negated presented-item counts is greater than the
 * fetcher's prefetch distance; all other hints are dropped without notice.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class HintFilterCollector(
    private val downstream: FlowCollector<HintRange>,
    private val consumer: HintConsumer,
) : FlowCollector<HintRange> {
    override suspend fun emit(value: HintRange) {
        // Example: presentedItemsBefore of -5 with a prefetchDistance of 3 gives 5 > 3, so the
        // hint is emitted.
        val itemsBefore = value.presentedItemsBefore * -1
        val prefetchDistance = consumer.fetcher.config.prefetchDistance
        if (
            (itemsBefore > prefetchDistance)
            || (value.presentedItemsAfter * -1 > prefetchDistance)
        )  downstream.emit(value)
    }
}
