/*
 * Form-encoded requests on the firm's server for the signed-in user's profile (the Authorized
 * client adds the token): read it, change the email, change the name. Each answer comes in the
 * "data" envelope.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserProfileService {

    @POST("account/get/info")
    suspend fun getUserInfo(): ApiResult2<UserProfileInfo>

    @POST("account/edit/email")
    @FormUrlEncoded
    suspend fun updateEmail(@Field("email") email: String): ApiResult2<Boolean>

    @POST("account/edit/name")
    @FormUrlEncoded
    suspend fun updateName(@Field("name") name: String): ApiResult2<Boolean>
}
