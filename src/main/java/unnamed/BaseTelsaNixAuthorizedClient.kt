/*
 * Implements AuthorizedApi as thin wrappers over the AuthorizedRequests Retrofit interface. Every
 * method builds the service anew from AuthConstants.DEFAULT with AuthResult.Authorized, makes one
 * request and unwraps the response's data or message. Any HttpException is rethrown as the result
 * of toRequestException, while other exceptions pass through untouched. The class holds no fields,
 * so calls share no state and need no particular order.
 */
package unnamed

import retrofit2.HttpException
import unnamed.AuthStatus.AuthConstants
import unnamed.AuthStatus.AuthResult

class BaseTelsaNixAuthorizedClient : AuthorizedApi {
    override suspend fun activateFirebasePushes(pushActivationToken: String, orderId: Int): Boolean = try {
        val api = AuthConstants.DEFAULT.createService(AuthorizedRequests::class.java, AuthResult.Authorized)
        api.activate(pushActivationToken, orderId).data
    } catch (e: HttpException) {
        // Only HTTP error statuses are converted here; network failures such as IOException reach
        // the caller as thrown.
        throw e.toRequestException()
    }

    override suspend fun debug(type: String, message: String) {
        try {
            val api = AuthConstants.DEFAULT.createService(AuthorizedRequests::class.java, AuthResult.Authorized)
            // The response is discarded, so a successful call just returns Unit.
            api.debug(type, message)
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun setBannerRead(bannerId: Int): Boolean = try {
        val api = AuthConstants.DEFAULT.createService(AuthorizedRequests::class.java, AuthResult.Authorized)
        api.setBannerRead(bannerId).data
    } catch (e: HttpException) {
        throw e.toRequestException()
    }

    override suspend fun setFriendPromocode(promocode: String): SetResults.SetFriendPromocodeResult = try {
        val api = AuthConstants.DEFAULT.createService(AuthorizedRequests::class.java, AuthResult.Authorized)
        // Without a message the response data is used as the text
        with(api.setFriendPromocode(promocode)) { SetResults.SetFriendPromocodeResult(message ?: data as String, code) }
    } catch (e: HttpException) {
        throw e.toRequestException()
    }

    override suspend fun setInvitedDriverBortId(bortId: String): SetResults.SetInvitedDriverBortIdResult = try {
        val api = AuthConstants.DEFAULT.createService(AuthorizedRequests::class.java, AuthResult.Authorized)
        // The message wins here too, and data is cast to String only when message is null.
        with(api.setInvitedDriverBortId(bortId)) { SetResults.SetInvitedDriverBortIdResult(message ?: data as String, code) }
    } catch (e: HttpException) {
        throw e.toRequestException()
    }

    override suspend fun uploadDeviceInfo(): Boolean = try {
        val api = AuthConstants.DEFAULT.createService(AuthorizedRequests::class.java, AuthResult.Authorized)
        // deviceInfo() is evaluated on each upload, so the current device state is sent.
        with(api.uploadDeviceInfo(deviceInfo())) {
            data
        }
    } catch (e: HttpException) {
        throw e.toRequestException()
    }
}
