/*
 * Loads order options from an authorized service and returns the response value, which may be
 * null; HTTP failures are rethrown as request exceptions.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException

class OptionsApi : OptionsClient {

  override suspend fun loadOptions(): List<OrderOption>? {
    try {
      val api = AuthStatus.AuthConstants.DEFAULT.createService(
        OrderOptionsApi::class.java,
        AuthStatus.AuthResult.Authorized,
      )
      return suspendCoroutineUninterceptedOrReturn<ApiResult2<List<OrderOption>>> { api.getOptions(it) }.value()
    } catch (e: HttpException) {
      throw e.toRequestException()
    }
  }
}
