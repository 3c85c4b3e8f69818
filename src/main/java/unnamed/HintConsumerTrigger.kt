/*
 * Signals the fetcher's hint handler once for each hint that the filtered flow delivers.
 */
package unnamed

internal class HintConsumerTrigger(private val consumer: HintConsumer) {
    // Runs for every hint that passed the filter; the hint itself is not used.
    suspend operator fun invoke(hint: HintRange) {
        consumer.fetcher.hintHandler.signal()
    }
}
