/*
 * The firm server's endpoints for the client's call preference (whether the driver may call).
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PreferencesApi {

    @POST("account/get/call_preference")
    suspend fun getCallPreference(): ApiResult2<Boolean>

    @POST("account/edit/call_preference")
    @FormUrlEncoded
    suspend fun setCallPreference(@Field("enabled") enabled: Boolean): ApiResult2<Boolean>
}
