package unnamed

class NewsOpenLogCoroutine(
    val newsId: Int
) {

    suspend operator fun invoke() {
        try {
            val companion = AuthorizedApi.Companion
            val client = AuthorizedApiClient()
            client.openNews(newsId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
