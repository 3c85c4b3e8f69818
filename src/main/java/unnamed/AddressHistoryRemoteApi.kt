/*
 * The server's address history of the signed-in account.
 */
package unnamed

import retrofit2.http.POST

interface AddressHistoryRemoteApi {

    @POST("address/get/history")
    suspend fun getHistory(): ApiResult2<List<AddressHistoryApiModel>>
}
