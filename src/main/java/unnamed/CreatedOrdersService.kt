/*
 * The created-order endpoints: the client's current orders, a new order (sent as the order's
 * request text), its cancelling with a reason, a new driver search, and changes of a running
 * order's bonus, added price and taximeter mode. Each answer comes in the server's ApiResult2
 * envelope.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CreatedOrdersService {

    @POST("order/get/current")
    suspend fun getCurrentOrders(): ApiResult2<List<OrderDto>>

    @POST("order/edit/search_new_driver")
    @FormUrlEncoded
    suspend fun startSearchNewDriver(@Field("order_id") rideId: Int): ApiResult2<Int>

    @POST("order/create/new")
    @FormUrlEncoded
    suspend fun createNewOrder(@Field("order") order: String): ApiResult2<CreatedOrder>

    @POST("order/edit/cancel")
    @FormUrlEncoded
    suspend fun cancelOrder(@Field("order_id") rideId: Int, @Field("reason") reason: String): ApiResult2<Boolean>

    @POST("order/edit/bonus")
    @FormUrlEncoded
    suspend fun changeCurrentBonus(@Field("order_id") rideId: Int, @Field("bonus") bonus: Double): ApiResult2<Boolean>

    @POST("order/edit/add_price")
    @FormUrlEncoded
    suspend fun changeCurrentPrice(@Field("order_id") rideId: Int, @Field("add_price") price: Double): ApiResult2<Boolean>

    @POST("order/edit/taximeter")
    @FormUrlEncoded
    suspend fun changeToTaximeter(@Field("order_id") rideId: Int, @Field("hybrid") hybrid: Boolean): ApiResult2<Boolean>
}
