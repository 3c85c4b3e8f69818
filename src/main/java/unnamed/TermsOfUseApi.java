/*
 * Form-encoded request for a firm's terms of use, yielding an ApiResult2 with the text.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TermsOfUseApi {
    @POST("services/get/terms_of_use")
    @FormUrlEncoded
    Object fetch(@Field("id_firm") String city, Continuation<? super ApiResult2<String>> continuation);
}
