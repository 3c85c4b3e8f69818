/*
 * Declares the promo account requests: each method names its path through br1, sends its
 * parameters under the uh0 keys, returns Object, and takes a trailing fy typed for an ns2 of its
 * result.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface PromoApi2 {

    @br1(value = "account/get/promo_actions")
    Object getPromoActions(Continuation<? super ns2<List<PromoAction>>> continuation);

    @br1(value = "account/get/promo_actions_friend_list")
    @xl0
    Object getPromoActionsFriendList(@uh0(value = "promocode") String promocode, Continuation<? super ns2<List<PromoInvitedFriend>>> continuation);

    @br1(value = "account/edit/promocode")
    @xl0
    Object editPromocode(@uh0(value = "promocode_old") String promocodeOld, @uh0(value = "promocode_new") String promocodeNew, Continuation<? super ns2<Boolean>> continuation);

    @br1(value = "account/get/promocode")
    @xl0
    Object getPromocode(@uh0(value = "action_id") Integer actionId, Continuation<? super ns2<Promocode>> continuation);

}
