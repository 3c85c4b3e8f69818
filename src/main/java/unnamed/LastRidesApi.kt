/*
 * The firm server's endpoint for the client's finished rides, one page at a time: the page starts
 * at the given offset into the history (the first page when null).
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LastRidesApi {

    @POST("history/list")
    @FormUrlEncoded
    suspend fun getLastRides(@Field("offset") forwardKey: Int?): ApiResult2<List<RideResponse>>
}
