/*
 * Wraps the upstream hint flow so that each collection goes through a filtering collector that
 * reads the consumer's fetcher config.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HintFilterFlow(
    private val upstream: Flow<HintRange>,
    private val consumer: HintConsumer,
) : Flow<HintRange> {
    override suspend fun collect(collector: FlowCollector<HintRange>) {
        upstream.collect(HintFilterCollector(collector, consumer))
    }
}
