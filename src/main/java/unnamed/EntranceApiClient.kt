/*
 * Loads the selected firm's entrances for EntrancesServiceImpl through EntranceApi (their names); an HTTP
 * failure becomes the app's request exception.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException

class EntranceApiClient {

    suspend fun fetchEntrances(): List<EntranceItem> {
        try {
            val api = AuthStatus.AuthConstants.DEFAULT
                .createService(EntranceApi::class.java, AuthStatus.AuthResult.Authorized)
            val apiResult = suspendCoroutineUninterceptedOrReturn<ApiResult2<List<Entrance>>> { api.getEntranceOrders(it) }
            return apiResult.data.map { EntranceItem(it.value) }
        } catch (throwable: HttpException) {
            throw throwable.toRequestException()
        }
    }
}
