/*
 * Filters the fetcher's hint flow and signals the fetcher's hint handler for each hint that gets
 * through.
 */
package unnamed

internal class HintConsumer(val fetcher: PageFetcher) {
    suspend fun consumeHints() {
        // We're going to be filtering here, so define a filtering transform before collection.
        HintFilterFlow(fetcher.hintFlow, this)
            .i(HintConsumerTrigger(this)::invoke)
    }
}
