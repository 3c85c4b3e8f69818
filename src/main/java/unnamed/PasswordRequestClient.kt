/*
 * Asking for a one-time password by call or by SMS (PasswordRequestClientImpl).
 */
package unnamed

interface PasswordRequestClient {

    suspend fun requestCallPass(phone: String, deviceId: String, hash: String): PasswordRequestResponse

    suspend fun requestSmsPass(phone: String, deviceId: String, hash: String): PasswordRequestResponse
}
