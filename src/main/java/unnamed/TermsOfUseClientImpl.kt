/*
 * Fetches the terms-of-use text for a city id, converting HTTP failures into request exceptions.
 */
package unnamed

import retrofit2.HttpException
import unnamed.AuthConstants.AuthStatus.NotAuthorized

class TermsOfUseClientImpl : TermsOfUseClient {

    override suspend fun fetchTermsOfUse(city: Int): String {
        try {
            // The service is built as NotAuthorized, so the call does not need a logged-in
            // session.
            return AuthConstants.DEFAULT.createService(
                clazz = TermsOfUseApi::class.java,
                authStatus = NotAuthorized
            ).fetch(
                city = city.toString()
            ).value
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

}
