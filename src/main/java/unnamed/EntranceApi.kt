/*
 * Retrofit endpoint of the entrance picker (order/get/entrance): the entrances the selected firm
 * offers, wrapped in the usual {"data": ...} envelope.
 */
package unnamed

import retrofit2.http.POST

interface EntranceApi {
    @POST("order/get/entrance")
    suspend fun getEntrances(): ApiResult2<List<EntranceItem>>
}
