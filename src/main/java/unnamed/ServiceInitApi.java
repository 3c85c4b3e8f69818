/*
 * Form-encoded request to services/init_service with a firm id and a service, yielding an
 * ApiResult2 of SettingsApiModel.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServiceInitApi {
    @POST("services/init_service")
    @FormUrlEncoded
    Object initService(@Field("id_firm") String str, @Field("service") String str2, Continuation<? super ApiResult2<SettingsApiModel>> continuation);
}
