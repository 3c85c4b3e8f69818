/*
 * Authorizes the user against the authorization API, either with a login and password or by
 * switching to another firm through the authorized service, and returns the response data as a
 * string. Both calls go through the shared DEFAULT service factory and turn Retrofit HTTP errors
 * into request exceptions.
 */
package unnamed

import android.util.Base64
import retrofit2.HttpException
import unnamed.AuthStatus.AuthResult.Authorized
import unnamed.AuthStatus.AuthResult.NotAuthorized
import java.nio.charset.Charset

class AuthorizationClientImpl : AuthorizationClient {

    private val newlinePattern = "(\r|\n|\r\n)".toRegex()

    /**
     * The credentials go in a Basic auth header, the firm and service ids are sent as strings, and
     * the partner is sent as an empty string when it equals "allmy".
     */
    override suspend fun authorizeWithPass(login: String, password: String, firmId: Int, serviceId: Int): String {
        try {
            return AuthStatus.AuthConstants.DEFAULT
                .createService(AuthorizationApi::class.java, NotAuthorized)
                .authorizeWithPass(
                    buildBasicAuthHeader(login, password),
                    firmId.toString(),
                    serviceId.toString(),
                    ApiConfig.partner.takeUnless { it == "allmy" }.orEmpty()
                )
                .getData()
        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }

    override suspend fun loginViaOtherFirm(firmId: Int, serviceId: Int): String {
        try {

            return AuthStatus.AuthConstants.DEFAULT
                .createService(AuthorizationApi::class.java, Authorized)
                .loginViaOtherFirm(firmId, serviceId, ApiConfig.partner.takeUnless { it == "allmy" }.orEmpty())
                .getData()

        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }

    private fun buildBasicAuthHeader(login: String, password: String): String {
        val credentials = "$login:$password"
        // Base64.DEFAULT wraps its output with line breaks, which would break a header value, so
        // the regex strips every CR and LF.
        return "Basic " + Base64.encodeToString(credentials.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
            .replace(newlinePattern, "")
    }
}
