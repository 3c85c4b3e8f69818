/*
 * Declares the remote calls for the favorite-driver list and the black list. Each call takes a
 * Continuation as its last parameter and returns Object. The list reads return ApiResult2 of
 * driver DTOs, and every change returns ApiResult2 of a Boolean. Arguments are sent as named form
 * fields.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DriverListApi {


    @POST("favorite_list/remove_all")
    Object removeAllFavorites(Continuation<? super ApiResult2<Boolean>> continuation);


    /**
     * The direct add calls identify a driver by call sign and take a free-text comment.
     */
    @POST("black_list/add")
    @FormUrlEncoded
    Object addToBlackList(@Field(value = "driver_call_sign") String driverCallSign, @Field(value = "comment") String comment, Continuation<? super ApiResult2<Boolean>> continuation);


    /**
     * The history calls identify the driver through an order id instead of a call sign.
     */
    @POST("history/unblock_driver")
    @FormUrlEncoded
    Object unblockDriverFromOrder(@Field(value = "order_id") Integer orderId, Continuation<? super ApiResult2<Boolean>> continuation);


    @POST("favorite_list/drivers")
    Object getFavoriteDrivers(Continuation<? super ApiResult2<List<DriverDto>>> continuation);


    @POST("black_list/unblock_all")
    Object unblockAllDrivers(Continuation<? super ApiResult2<Boolean>> continuation);


    @POST("favorite_list/add")
    @FormUrlEncoded
    Object addToFavorites(@Field(value = "driver_call_sign") String driverCallSign, @Field(value = "comment") String comment, Continuation<? super ApiResult2<Boolean>> continuation);


    /**
     * Unblocking one entry takes the block id, not the call sign that was used to add it.
     */
    @POST("black_list/unblock")
    @FormUrlEncoded
    Object unblockDriver(@Field(value = "block_id") Integer blockId, Continuation<? super ApiResult2<Boolean>> continuation);


    /**
     * Removing a favorite likewise takes the remove id rather than the call sign.
     */
    @POST("favorite_list/remove")
    @FormUrlEncoded
    Object removeFavorite(@Field(value = "remove_id") Integer removeId, Continuation<? super ApiResult2<Boolean>> continuation);


    @POST("black_list/drivers")
    Object getBlackListDrivers(Continuation<? super ApiResult2<List<DriverDto>>> continuation);


    @POST("history/favorite_driver")
    @FormUrlEncoded
    Object favoriteDriverFromOrder(@Field(value = "order_id") Integer orderId, @Field(value = "comment") String comment, Continuation<? super ApiResult2<Boolean>> continuation);


    @POST("history/block_driver")
    @FormUrlEncoded
    Object blockDriverFromOrder(@Field(value = "order_id") Integer orderId, @Field(value = "comment") String comment, Continuation<? super ApiResult2<Boolean>> continuation);
}
