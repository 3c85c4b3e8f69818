/*
 * Marks the banner with newsId as read through a new authorized client. Any exception is printed,
 * not rethrown.
 */
package unnamed

class NewsOpenLogCoroutine(
    val newsId: Int
) {

    suspend operator fun invoke() {
        try {
            val client = BaseTelsaNixAuthorizedClient()
            client.setBannerRead(newsId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
