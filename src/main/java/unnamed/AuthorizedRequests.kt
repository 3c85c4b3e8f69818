/*
 * Form-encoded requests on the firm's server that need the client's token (the Authorized client
 * adds it): pushes, debug lines, banners, promo codes and the device's details. Promo-code answers
 * carry a message and a code beside the data.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthorizedRequests {

    @POST("account/edit/activate_pushes")
    @FormUrlEncoded
    suspend fun activate(@Field("token") pushActivationToken: String, @Field("id_order") orderId: Int): ApiResult2<Boolean>

    @POST("account/edit/debug")
    @FormUrlEncoded
    suspend fun debug(@Field("type") type: String, @Field("message") message: String): ApiResult2<Any?>

    @POST("account/edit/banner_read")
    @FormUrlEncoded
    suspend fun setBannerRead(@Field("id_banner") bannerId: Int): ApiResult2<Boolean>

    @POST("account/edit/friend_promocode")
    @FormUrlEncoded
    suspend fun setFriendPromocode(@Field("promocode") promocode: String): CodeResponse

    @POST("account/edit/invited_driver")
    @FormUrlEncoded
    suspend fun setInvitedDriverBortId(@Field("bort_id") bortId: String): CodeResponse

    @POST("account/edit/device_info")
    @FormUrlEncoded
    suspend fun uploadDeviceInfo(@FieldMap info: Map<String, String>): ApiResult2<Boolean>

    class CodeResponse(
        @SerializedName("data") val data: Any?,
        @SerializedName("message") val message: String?,
        @SerializedName("code") val code: Int,
    )
}
