/*
 * The price-calculation endpoint: the order's request text in, the route and the per-tariff
 * prices out, in the server's ApiResult2 envelope.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CalcPriceApi {

    @POST("order/get/price")
    @FormUrlEncoded
    suspend fun calculatePrice(@Field("order") priceRequest: String): ApiResult2<RouteSource>
}
