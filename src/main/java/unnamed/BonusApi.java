/*
 * Declares the three bonus endpoints: fetch bonuses, fetch bonus history, and send a form-encoded
 * bonus amount to a phone number with a sign field. Each call delivers an ApiResult2 through its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface BonusApi {

    @Endpoint("order/get/bonuses")
    public Object getBonuses(Continuation<? super ApiResult2<BonusesApiModel>> continuation);

    @Endpoint("order/get/bonus_history")
    public Object getBonusHistory(Continuation<? super ApiResult2<BonusHistoryApiModel>> continuation);

    @Endpoint("order/send/bonus")
    @FormEncoded
    public Object sendBonus(
            @FormField("phone_number") String phoneNumber,
            @FormField("bonus") double bonus,
            @FormField("sign") String sign,
            Continuation<? super ApiResult2<Object>> continuation
    );
}
