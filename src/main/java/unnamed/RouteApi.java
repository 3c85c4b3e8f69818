/*
 * Retrofit endpoints for route geometry, both form-encoded POSTs written as Kotlin suspend
 * functions through the trailing Continuation. One sends x and y strings, the other sends an order
 * id and gets the route back as a list of float lists.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

public interface RouteApi {
    @POST("map/get/route")
    @FormUrlEncoded
    Object getMapRoute(@Field("x") String str, @Field("y") String str2, Continuation<? super ApiResult2<RouteResponse>> continuation);

    @POST("order/get/route")
    @FormUrlEncoded
    Object getOrderRoute(@Field("order_id") Integer num, Continuation<? super ApiResult2<List<List<Float>>>> continuation);
}
