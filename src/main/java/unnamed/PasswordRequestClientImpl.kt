/*
 * Requests a password by phone call or by SMS through a Retrofit service built without
 * authorization, returning the response's data. HTTP error responses are rethrown as request
 * exceptions.
 */
package unnamed

import retrofit2.HttpException

class PasswordRequestClientImpl : PasswordRequestClient {
    override suspend fun requestCallPass(phone: String, deviceId:String, hash:String): PasswordRequestResponse {
        // A new service is created for every request, and authorizationCheck is always passed as
        // true.
        try {
            return AuthStatus.AuthConstants.DEFAULT.createService(PasswordRequestService::class.java, AuthStatus.AuthResult.NotAuthorized)
                .callPass(phone, deviceId, hash, authorizationCheck = true)
                .data
        } catch(e : HttpException){
            // Only HttpException is converted here; any other failure propagates unchanged.
            throw e.toRequestException()
        }
    }
    override suspend fun requestSmsPass(phone: String, deviceId:String, hash:String): PasswordRequestResponse {
        try {
            return AuthStatus.AuthConstants.DEFAULT.createService(PasswordRequestService::class.java, AuthStatus.AuthResult.NotAuthorized)
                .smsPass(phone, deviceId, hash, authorizationCheck = true)
                .data
        } catch(e : HttpException){
            throw e.toRequestException()
        }
    }


}
