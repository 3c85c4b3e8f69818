/*
 * Loads car classes from an authorized service, asking for both order and aggregator classes, and
 * rethrows HTTP failures as request exceptions.
 */
package unnamed

import retrofit2.HttpException

class CarClassesApi : CarClassesClient {

  override suspend fun getCarClasses(): List<CarClass> {
    try {
      val api = (Api.DEFAULT as ApiImpl).createService(
        CarClassesApi2::class.java,
        Api.IAuthCredentials.Authorized,
      )
      val response = api.fetchCarClasses(
        order = true,
        aggregator = true,
      )
      // A missing value becomes an empty list, so callers never get null.
      return response.value ?: emptyList()
    } catch (e: HttpException) {
      throw e.toRequestException()
    }
  }

}
