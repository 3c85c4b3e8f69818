/*
 * The news calls to the firm's server: the list of news and one news item with its full text.
 * Its implementation is NewsClientImpl.
 */
package unnamed

interface NewsClient {

    suspend fun fetchNews(): List<NewsItem>

    suspend fun fetchNewsItem(id: Int): List<NewsDetails>
}
