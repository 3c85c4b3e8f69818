/*
 * Declares the three bonus endpoints: fetch bonuses, fetch bonus history, and send a form-encoded
 * bonus amount to a phone number with a sign field. Each call delivers an ApiResult2 through its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BonusApi {

    @POST("order/get/bonuses")
    public Object getBonuses(Continuation<? super ApiResult2<BonusesApiModel>> continuation);

    @POST("order/get/bonus_history")
    public Object getBonusHistory(Continuation<? super ApiResult2<BonusHistoryApiModel>> continuation);

    @POST("order/send/bonus")
    @FormUrlEncoded
    public Object sendBonus(
            @Field("phone_number") String phoneNumber,
            @Field("bonus") double bonus,
            @Field("sign") String sign,
            Continuation<? super ApiResult2<Object>> continuation
    );
}
