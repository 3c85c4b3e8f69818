/*
 * Asks the firm's server, without a session, to send a one-time password to a phone by SMS or by
 * a call. The device id is the firm id, the hash proves the request comes from the app
 * (PasswordRequestInteractorImpl builds it) and authorizationCheck asks the server to check
 * that the phone may log in with this firm. The answer's status tells a refusal apart.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PasswordRequestService {

    @FormUrlEncoded
    @POST("account/get/sms_pass")
    suspend fun smsPass(
        @Field("phone") phone: String,
        @Field("device_id") deviceId: String,
        @Field("hash") hash: String,
        @Field("authorization_check") authorizationCheck: Boolean
    ): ApiResult2<PasswordRequestResponse>

    @FormUrlEncoded
    @POST("account/get/call_pass")
    suspend fun callPass(
        @Field("phone") phone: String,
        @Field("device_id") deviceId: String,
        @Field("hash") hash: String,
        @Field("authorization_check") authorizationCheck: Boolean
    ): ApiResult2<PasswordRequestResponse>
}
