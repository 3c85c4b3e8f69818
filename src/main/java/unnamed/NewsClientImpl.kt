package unnamed

import retrofit2.HttpException

class NewsClientImpl : NewsClient {

  override suspend fun fetchNews(): List<NewsItem> {
    try {
      val newsApi = AuthConstants.DEFAULT.create<NewsApi>(AuthConstants.AuthResult.Authorized)
      val apiResult = newsApi.getNews()
      return apiResult.data
    } catch (err: HttpException) {
      throw err.toRequestException()
    }
  }

  override suspend fun fetchNewsItem(id: Int): List<NewsDetails> {
    try {
      val newsApi = AuthConstants.DEFAULT.create<NewsApi>(AuthConstants.AuthResult.Authorized)
      val apiResult = newsApi.getNewsItem(id)
      return apiResult.data
    } catch (err: HttpException) {
      throw err.toRequestException()
    }
  }

}
