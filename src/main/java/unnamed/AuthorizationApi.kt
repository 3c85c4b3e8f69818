/*
 * Logging in on the firm's server. authorizeWithPass sends the phone and password as Basic
 * credentials and gets the session token that later requests carry in the 'Auth' header;
 * loginViaOtherFirm, made with that token, gets a token for another firm and service.
 * The partner is the brand this build serves, empty when there is none.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthorizationApi {

    @FormUrlEncoded
    @POST("account/auth/login")
    suspend fun authorizeWithPass(
        @Header("Authorization") basicAuth: String,
        @Field("firm_id") firmId: String,
        @Field("service_id") serviceId: String,
        @Field("partner") partner: String
    ): ApiResult2<String>

    @FormUrlEncoded
    @POST("account/auth/other_firm")
    suspend fun loginViaOtherFirm(
        @Field("firm_id") firmId: Int,
        @Field("service_id") serviceId: Int,
        @Field("partner") partner: String
    ): ApiResult2<String>
}
