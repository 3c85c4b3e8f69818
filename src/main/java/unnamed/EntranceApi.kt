/*
 * Retrofit endpoint of the entrance picker: the entrances the selected firm offers, wrapped in the
 * usual {"data": ...} envelope.
 */
package unnamed

import retrofit2.http.POST

interface EntranceApi {
    @POST("address/get/entrances")
    suspend fun getEntrances(): ApiResult2<List<EntranceItem>>
}
