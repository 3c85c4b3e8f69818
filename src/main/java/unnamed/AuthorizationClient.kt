/*
 * Logging in (AuthorizationClientImpl, over AuthorizationApi): each call gives the session token.
 */
package unnamed

interface AuthorizationClient {

    suspend fun authorizeWithPass(login: String, password: String, firmId: Int, serviceId: Int): String

    suspend fun loginViaOtherFirm(firmId: Int, serviceId: Int): String
}
