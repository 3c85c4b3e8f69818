/*
 * Declares the promo account requests: each method names its path through br1, sends its
 * parameters under the uh0 keys, returns Object, and takes a trailing fy typed for an ns2 of its
 * result.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

public interface PromoApi2 {

    @POST(value = "account/get/promo_actions")
    Object getPromoActions(Continuation<? super ApiResult2<List<PromoAction>>> continuation);

    @POST(value = "account/get/promo_actions_friend_list")
    @FormUrlEncoded
    Object getPromoActionsFriendList(@Field(value = "promocode") String promocode, Continuation<? super ApiResult2<List<PromoInvitedFriend>>> continuation);

    @POST(value = "account/edit/promocode")
    @FormUrlEncoded
    Object editPromocode(@Field(value = "promocode_old") String promocodeOld, @Field(value = "promocode_new") String promocodeNew, Continuation<? super ApiResult2<Boolean>> continuation);

    @POST(value = "account/get/promocode")
    @FormUrlEncoded
    Object getPromocode(@Field(value = "action_id") Integer actionId, Continuation<? super ApiResult2<Promocode>> continuation);

}
