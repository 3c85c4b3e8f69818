/*
 * Declares a GET to services/get/phone_mask whose result, a list of phone masks, arrives through
 * the continuation.
 */
package unnamed;

import java.util.List;

public interface PhoneMaskApi {
    @GetRequest("services/get/phone_mask")
    Object getPhoneMasks(
            CoroutineContinuation<? super ApiResult2<List<PhoneMask>>> continuation
    );
}
