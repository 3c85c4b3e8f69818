/*
 * The endpoint of the drivers near a point (latitude and longitude as text) for the given car
 * classes, shown on the map while the client picks an order. The answer comes in the server's
 * ApiResult2 envelope.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DriversForShowApi {

    @POST("map/get/drivers")
    @FormUrlEncoded
    suspend fun fetchDrivers(
        @Field("lat") latitude: String,
        @Field("lon") longitude: String,
        @Field("type") type: String
    ): ApiResult2<List<DriverDto>>
}
