/*
 * Declares the remote calls for the favorite-driver list and the black list. Each call takes a
 * Continuation as its last parameter and returns Object. The list reads return ApiResult2 of
 * driver DTOs, and every change returns ApiResult2 of a Boolean. Arguments are sent as named form
 * fields.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface DriverListApi {


    @Endpoint("favorite_list/remove_all")
    Object removeAllFavorites(Continuation<? super ApiResult2<Boolean>> continuation);


    /**
     * The direct add calls identify a driver by call sign and take a free-text comment.
     */
    @Endpoint("black_list/add")
    @Suspend
    Object addToBlackList(@FormField(value = "driver_call_sign") String driverCallSign, @FormField(value = "comment") String comment, Continuation<? super ApiResult2<Boolean>> continuation);


    /**
     * The history calls identify the driver through an order id instead of a call sign.
     */
    @Endpoint("history/unblock_driver")
    @Suspend
    Object unblockDriverFromOrder(@FormField(value = "order_id") Integer orderId, Continuation<? super ApiResult2<Boolean>> continuation);


    @Endpoint("favorite_list/drivers")
    Object getFavoriteDrivers(Continuation<? super ApiResult2<List<DriverDto>>> continuation);


    @Endpoint("black_list/unblock_all")
    Object unblockAllDrivers(Continuation<? super ApiResult2<Boolean>> continuation);


    @Endpoint("favorite_list/add")
    @Suspend
    Object addToFavorites(@FormField(value = "driver_call_sign") String driverCallSign, @FormField(value = "comment") String comment, Continuation<? super ApiResult2<Boolean>> continuation);


    /**
     * Unblocking one entry takes the block id, not the call sign that was used to add it.
     */
    @Endpoint("black_list/unblock")
    @Suspend
    Object unblockDriver(@FormField(value = "block_id") Integer blockId, Continuation<? super ApiResult2<Boolean>> continuation);


    /**
     * Removing a favorite likewise takes the remove id rather than the call sign.
     */
    @Endpoint("favorite_list/remove")
    @Suspend
    Object removeFavorite(@FormField(value = "remove_id") Integer removeId, Continuation<? super ApiResult2<Boolean>> continuation);


    @Endpoint("black_list/drivers")
    Object getBlackListDrivers(Continuation<? super ApiResult2<List<DriverDto>>> continuation);


    @Endpoint("history/favorite_driver")
    @Suspend
    Object favoriteDriverFromOrder(@FormField(value = "order_id") Integer orderId, @FormField(value = "comment") String comment, Continuation<? super ApiResult2<Boolean>> continuation);


    @Endpoint("history/block_driver")
    @Suspend
    Object blockDriverFromOrder(@FormField(value = "order_id") Integer orderId, @FormField(value = "comment") String comment, Continuation<? super ApiResult2<Boolean>> continuation);
}
