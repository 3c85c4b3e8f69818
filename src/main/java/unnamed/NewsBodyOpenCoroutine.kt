/*
 * Runs the news-open logging for newsId on the IO dispatcher and suspends until it finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsBodyOpenCoroutine(
    val newsId: Int
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            NewsOpenLogCoroutine(newsId).invoke()
        }
    }
}
