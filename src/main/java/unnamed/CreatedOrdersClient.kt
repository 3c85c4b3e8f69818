/*
 * Implements CreatedOrdersApi by building an authorized CreatedOrdersService from
 * AuthStatus.AuthConstants.DEFAULT and calling one endpoint per method. Each result is unwrapped
 * with value(). Every method has the same shape: create the service, call the endpoint, and turn
 * any retrofit HttpException into the exception from toRequestException(). No state is kept
 * between calls, so the methods can be called in any order.
 */
package unnamed

import retrofit2.HttpException

class CreatedOrdersClient : CreatedOrdersApi {
    override suspend fun getCurrentOrders(): List<OrderDto> = try {
        // The service is built again on every call and never cached, so each request uses whatever
        // the auth setup returns at that moment.
        AuthStatus.AuthConstants.DEFAULT
            .createService(CreatedOrdersService::class.java, AuthStatus.AuthResult.Authorized)
            .getCurrentOrders().value()
    } catch (e: HttpException) {
        // Only HttpException is mapped; any other throwable from the call or from value() escapes
        // unchanged.
        throw e.toRequestException()
    }

    override suspend fun startSearchNewDriver(rideId: Int): Int = try {
        AuthStatus.AuthConstants.DEFAULT
            .createService(CreatedOrdersService::class.java, AuthStatus.AuthResult.Authorized)
            .startSearchNewDriver(rideId).value()
    } catch (e: HttpException) {
        throw e.toRequestException()
    }

    override suspend fun createNewOrder(ratePlanTag: String): CreatedOrder = try {
        AuthStatus.AuthConstants.DEFAULT
            .createService(CreatedOrdersService::class.java, AuthStatus.AuthResult.Authorized)
            .createNewOrder(ratePlanTag).value()
    } catch (e: HttpException) {
        throw e.toRequestException()
    }

    override suspend fun cancelOrder(rideId: Int, reason: String): Boolean = try {
        AuthStatus.AuthConstants.DEFAULT
            .createService(CreatedOrdersService::class.java, AuthStatus.AuthResult.Authorized)
            .cancelOrder(rideId, reason).value()
    } catch (e: HttpException) {
        throw e.toRequestException()
    }

    override suspend fun changeCurrentBonus(rideId: Int, bonus: Double): Boolean = try {
        AuthStatus.AuthConstants.DEFAULT
            .createService(CreatedOrdersService::class.java, AuthStatus.AuthResult.Authorized)
            .changeCurrentBonus(rideId, bonus).value()
    } catch (e: HttpException) {
        throw e.toRequestException()
    }
    override suspend fun changeCurrentPrice(rideId: Int, price: Double): Boolean = try {
        AuthStatus.AuthConstants.DEFAULT
            .createService(CreatedOrdersService::class.java, AuthStatus.AuthResult.Authorized)
            .changeCurrentPrice(rideId, price).value()
    } catch (e: HttpException) {
        throw e.toRequestException()
    }

    /**
     * The service call always gets false as its second argument, so this method offers only that
     * one variant.
     */
    override suspend fun changeToTaximeter(rideId: Int): Boolean = try {
        AuthStatus.AuthConstants.DEFAULT
            .createService(CreatedOrdersService::class.java, AuthStatus.AuthResult.Authorized)
            .changeToTaximeter(rideId, false).value()
    } catch (e: HttpException) {
        throw e.toRequestException()
    }
}
