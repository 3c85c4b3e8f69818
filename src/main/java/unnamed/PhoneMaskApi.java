/*
 * Declares a POST to services/get/phone_mask whose result, a list of phone masks, arrives through
 * the continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;

public interface PhoneMaskApi {
    @POST("services/get/phone_mask")
    Object getPhoneMasks(
            Continuation<? super ApiResult2<List<PhoneMask>>> continuation
    );
}
