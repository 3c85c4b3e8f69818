/*
 * Loads order options from an authorized service and returns the response value, which may be
 * null; HTTP failures are rethrown as request exceptions.
 */
package unnamed

import retrofit2.HttpException

class OptionsApi : OptionsClient {

  override suspend fun loadOptions(): List<Option>? {
    try {
      val api = (Api.DEFAULT as ApiImpl).createService(
        OrderOptionsApi::class.java,
        Api.IAuthCredentials.Authorized,
      )
      return api.getOptions().value
    } catch (e: HttpException) {
      throw e.toRequestException()
    }
  }
}
