/*
 * Feeds OrderRatingViewModel from its two streams, told apart by kind: 0 the order being rated
 * (kept as currentDriver), 1 the rating reasons per star count (kept as reasonsByRating).
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer

class RatingSubscriber(
    private val viewModel: OrderRatingViewModel,
    private val kind: Int
) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.currentDriver = value as Order?
            else -> viewModel.reasonsByRating = value as Map<Int, List<String>>
        }
    }
}
