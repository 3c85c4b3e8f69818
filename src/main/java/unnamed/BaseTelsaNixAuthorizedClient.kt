package unnamed

import retrofit2.HttpException

class BaseTelsaNixAuthorizedClient : AuthorizedApi {
    override suspend fun activateFirebasePushes(pushActivationToken: String, orderId: Int): Boolean = try {
        val api = Constants.DEFAULT.get(AuthorizedRequests::class.java, AuthResult.Authorized)
        api.activate(pushActivationToken, orderId).data
    } catch (e: HttpException) {
        throw e.handleWithAuthorization()
    }

    override suspend fun debug(type: String, message: String) {
        try {
            val api = Constants.DEFAULT.get(AuthorizedRequests::class.java, AuthResult.Authorized)
            api.debug(type, message)
        } catch (e: HttpException) {
            throw e.handleWithAuthorization()
        }
    }

    override suspend fun setBannerRead(bannerId: Int): Boolean = try {
        val api = Constants.DEFAULT.get(AuthorizedRequests::class.java, AuthResult.Authorized)
        api.setBannerRead(bannerId).data
    } catch (e: HttpException) {
        throw e.handleWithAuthorization()
    }

    override suspend fun setFriendPromocode(promocode: String): PromocodeResult = try {
        val api = Constants.DEFAULT.get(AuthorizedRequests::class.java, AuthResult.Authorized)
        // Without a message the response data is used as the text
        with(api.setFriendPromocode(promocode)) { PromocodeResult(message ?: data as String, code) }
    } catch (e: HttpException) {
        throw e.handleWithAuthorization()
    }

    override suspend fun setInvitedDriverBortId(bortId: String): BortIdResult = try {
        val api = Constants.DEFAULT.get(AuthorizedRequests::class.java, AuthResult.Authorized)
        with(api.setInvitedDriverBortId(bortId)) { BortIdResult(message ?: data as String, code) }
    } catch (e: HttpException) {
        throw e.handleWithAuthorization()
    }

    override suspend fun uploadDeviceInfo(): Boolean = try {
        val api = Constants.DEFAULT.get(AuthorizedRequests::class.java, AuthResult.Authorized)
        with(api.uploadDeviceInfo(deviceInfo())) {
            data
        }
    } catch (e: HttpException) {
        throw e.handleWithAuthorization()
    }
}
