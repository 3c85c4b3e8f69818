/*
 * Implements PromoApiCompanion by sending each promo request through a PromoApi2 service built
 * from the default auth provider with the Authorized result. Each method unwraps the reply with
 * value() and rethrows any HttpException as whatever toRequestException() returns, so callers see
 * one exception type for HTTP failures.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import unnamed.AuthStatus.AuthConstants
import unnamed.AuthStatus.AuthResult

class PromoApi : PromoApiCompanion {
    override suspend fun fetchInvitedFriendsList(promoCode: String): List<PromoInvitedFriend> {
        return try {
            val api = AuthConstants.DEFAULT
                .createService(PromoApi2::class.java, AuthResult.Authorized)
            suspendCoroutineUninterceptedOrReturn { api.getPromoActionsFriendList(promoCode, it) }.value()
        } catch (e: HttpException) {
            // Only HttpException is converted here; any other exception from creating the service
            // or from value() passes through unchanged.
            throw e.toRequestException()
        }
    }

    override suspend fun fetchPromoActions(): List<PromoAction> {
        return try {
            val api = AuthConstants.DEFAULT
                .createService(PromoApi2::class.java, AuthResult.Authorized)
            suspendCoroutineUninterceptedOrReturn { api.getPromoActions(it) }.value()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * promoId may be null and is passed to getPromocode as it is.
     */
    override suspend fun fetchPromoCode(promoId: Int?): Promocode {
        return try {
            val api = AuthConstants.DEFAULT
                .createService(PromoApi2::class.java, AuthResult.Authorized)
            suspendCoroutineUninterceptedOrReturn { api.getPromocode(promoId, it) }.value()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Returns the Boolean that value() yields from the editPromocode call for replacing promoCode
     * with newPromoCode.
     */
    override suspend fun updatePromoCode(promoCode: String, newPromoCode: String): Boolean {
        return try {
            val api = AuthConstants.DEFAULT
                .createService(PromoApi2::class.java, AuthResult.Authorized)
            suspendCoroutineUninterceptedOrReturn { api.editPromocode(promoCode, newPromoCode, it) }.value()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }
}
