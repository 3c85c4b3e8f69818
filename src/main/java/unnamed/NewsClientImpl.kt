/*
 * Fetches the news list and single news items through an authorized NewsApi service, suspending on
 * its continuation-taking methods and turning HTTP errors into request exceptions, while other
 * exceptions pass through unchanged.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import unnamed.AuthStatus.AuthConstants
import unnamed.AuthStatus.AuthResult

class NewsClientImpl : NewsClient {

  override suspend fun fetchNews(): List<NewsItem> {
    try {
      val newsApi = AuthConstants.DEFAULT.createService(NewsApi::class.java, AuthResult.Authorized)
      // The continuation is passed to the API method, which either returns the result at once or
      // resumes this coroutine later.
      val apiResult = suspendCoroutineUninterceptedOrReturn { newsApi.getNewsList(it) }
      return apiResult.data
    } catch (err: HttpException) {
      throw err.toRequestException()
    }
  }

  override suspend fun fetchNewsItem(id: Int): List<NewsDetails> {
    try {
      val newsApi = AuthConstants.DEFAULT.createService(NewsApi::class.java, AuthResult.Authorized)
      val apiResult = suspendCoroutineUninterceptedOrReturn { newsApi.getNewsItem(id, it) }
      return apiResult.data
    } catch (err: HttpException) {
      throw err.toRequestException()
    }
  }

}
