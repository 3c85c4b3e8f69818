/*
 * Fetches the terms-of-use text for a city id, converting HTTP failures into request exceptions.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import unnamed.AuthStatus.AuthConstants
import unnamed.AuthStatus.AuthResult.NotAuthorized

class TermsOfUseClientImpl : TermsOfUseClient {

    override suspend fun fetchTermsOfUse(city: Int): String {
        try {
            // The service is built as NotAuthorized, so the call does not need a logged-in
            // session.
            return suspendCoroutineUninterceptedOrReturn { AuthConstants.DEFAULT.createService(
                TermsOfUseApi::class.java,
                NotAuthorized
            ).fetch(
                city.toString(), it
            ) }.value()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

}
