/*
 * Reads and writes the call preference through an authorized PreferencesApi service and returns
 * the response's data field; an HttpException from either request is rethrown as the result of
 * toRequestException.
 */
package unnamed

import retrofit2.HttpException
import unnamed.AuthStatus.AuthConstants
import unnamed.AuthStatus.AuthResult

class CallPreferenceClient : PreferencesClient {
    override suspend fun getCallPreference(): Boolean {
        return try {
            // A new service is created on every call; none is kept between calls.
            AuthConstants.DEFAULT.createService(PreferencesApi::class.java, AuthResult.Authorized).getCallPreference().data
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    override suspend fun setCallPreference(enabled: Boolean): Boolean {
        return try {
            AuthConstants.DEFAULT.createService(PreferencesApi::class.java, AuthResult.Authorized).setCallPreference(enabled).data
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }
}
