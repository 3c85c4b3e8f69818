/*
 * Carries out driver blacklist and favorites operations for an authorized user by calling remote
 * endpoints and returning their result. Each method gets a DriverListApi service from
 * AuthStatus.AuthConstants.DEFAULT with the Authorized result. It then invokes one callback-style
 * endpoint, handing it the coroutine's continuation, and returns the data field of the ApiResult2
 * it yields. Methods share no state and can be called in any order. Only HttpException is caught
 * and rethrown as the result of toRequestException; any other exception propagates unchanged.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException

/**
 * Holds no fields, so every call stands alone and nothing is cached between requests.
 */
class DriverManagementClientImpl : DriverManagementClient {

    /**
     * Returns the endpoint's Boolean data as is; a false value comes back as a normal result
     * rather than an exception.
     */
    override suspend fun addDriverToBlackList(driverId: String, comment: String?): Boolean {
        return try {
            // The service is obtained anew inside each call, so the auth state used is whatever
            // DEFAULT provides at that moment.
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Boolean>> { api.addToBlackList(driverId, comment, it) } }
            // The lambda passes the continuation straight to the endpoint, so the endpoint must
            // either return the result directly or return the suspension marker and resume the
            // continuation later. Returning anything else would be cast to ApiResult2 and fail.
            response.data
        } catch (e: HttpException) {
            // Rethrows the converted exception so callers see the mapped error type instead of the
            // raw HTTP one.
            throw e.toRequestException()
        }
    }

    /**
     * A null orderId is passed through unchanged; nothing here validates it.
     */
    override suspend fun addDriverToBlackListByOrderId(orderId: Int?, comment: String?): Boolean {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Boolean>> { api.blockDriverFromOrder(orderId, comment, it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Takes no comment from the caller and passes a fixed comment argument, unlike
     * addDriverToBlackList.
     */
    override suspend fun addDriverToFavoriteList(driverId: String): Boolean {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Boolean>> { api.addToFavorites(driverId, "", it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Mirrors addDriverToFavoriteList but identifies the driver through an order, again with a
     * fixed comment argument.
     */
    override suspend fun addDriverToFavoriteListByOrderId(orderId: Int?): Boolean {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Boolean>> { api.favoriteDriverFromOrder(orderId, "", it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Takes no arguments; its result is the endpoint's Boolean data.
     */
    override suspend fun clearBlackList(): Boolean {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Boolean>> { api.unblockAllDrivers(it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun clearFavoriteList(): Boolean {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Boolean>> { api.removeAllFavorites(it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Returns whatever list the endpoint supplies, so an empty list means the server reported no
     * blacklisted drivers.
     */
    override suspend fun fetchDriversBlackList(): List<DriverDto> {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<List<DriverDto>>> { api.getBlackListDrivers(it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Same flow as fetchDriversBlackList, but against the favorites endpoint.
     */
    override suspend fun fetchDriversFavoriteList(): List<DriverDto> {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<List<DriverDto>>> { api.getFavoriteDrivers(it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Takes an Int? id, while the add methods take a String id, so callers must supply the id in
     * the type each method expects.
     */
    override suspend fun removeDriverFromBlackList(driverId: Int?): Boolean {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Boolean>> { api.unblockDriver(driverId, it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Addresses the driver through an order rather than an id, passing a nullable orderId through
     * unchanged.
     */
    override suspend fun removeDriverFromBlackListByOrderId(orderId: Int?): Boolean {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Boolean>> { api.unblockDriverFromOrder(orderId, it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun removeDriverFromFavoriteList(driverId: Int?): Boolean {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Boolean>> { api.removeFavorite(driverId, it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Calls unblockDriverFromOrder with the given orderId and returns its Boolean data.
     */
    override suspend fun removeDriverFromFavoriteListByOrderId(orderId: Int?): Boolean {
        return try {
            val response = AuthStatus.AuthConstants.DEFAULT
                .createService(DriverListApi::class.java, AuthStatus.AuthResult.Authorized)
                .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Boolean>> { api.unblockDriverFromOrder(orderId, it) } }
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }
}
