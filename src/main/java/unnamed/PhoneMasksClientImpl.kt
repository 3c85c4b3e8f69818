/*
 * Fetches the phone masks from the unauthorized phone-mask API and unwraps the response data. HTTP
 * errors become request exceptions.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import unnamed.AuthStatus.AuthResult.NotAuthorized

class PhoneMasksClientImpl : PhoneMasksClient {

    override suspend fun fetchPhoneMasks(): List<PhoneMask> {
        try {
            return suspendCoroutineUninterceptedOrReturn { AuthStatus.AuthConstants.DEFAULT
                .createService(PhoneMaskApi::class.java, NotAuthorized)
                .getPhoneMasks(it) }
                .getData()
        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }
}
