/*
 * Form-encoded requests to the services/get/available endpoint. Available services are selected by
 * firm and service id, by firm group, or by firm group plus x and y coordinates; each call takes a
 * continuation and yields an ApiResult2 list.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServicesApi {
    @POST("services/get/available")
    @FormUrlEncoded
    Object getAvailableServicesByFirm(@Field("firm_id") int i, @Field("service_id") int i2, Continuation<? super ApiResult2<List<TelsaNixFirmApiModel>>> continuation);

    @POST("services/get/available")
    @FormUrlEncoded
    Object getAvailableServicesByGroup(@Field("firm_group") String str, Continuation<? super ApiResult2<List<TelsaNixFirmApiModel>>> continuation);

    @POST("services/get/available")
    @FormUrlEncoded
    Object getAvailableServicesByLocation(@Field("firm_group") String str, @Field("x") Double d, @Field("y") Double d2, Continuation<? super ApiResult2<List<TelsaNixFirmApiModel>>> continuation);
}
