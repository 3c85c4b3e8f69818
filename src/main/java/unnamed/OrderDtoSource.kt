/*
 * Fetches the firm's car classes as the server lists them (with their extra options), through
 * CarClassesApi2 with authorised access; request failures come out as request exceptions.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException

class OrderDtoSource {

    suspend fun getAllClasses(): List<CarClassResponse> = try {
        val api = AuthStatus.AuthConstants.DEFAULT
            .createService(CarClassesApi2::class.java, AuthStatus.AuthResult.Authorized)
        suspendCoroutineUninterceptedOrReturn<ApiResult2<List<CarClassResponse>>> {
            api.fetchCarClasses(true, true, it)
        }.value() ?: emptyList()
    } catch (e: HttpException) {
        throw e.toRequestException()
    }
}
