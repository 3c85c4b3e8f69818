package unnamed

import retrofit2.HttpException

class CreatedOrdersClient : CreatedOrdersApi {
    override suspend fun getCurrentOrders(): List<OrderDto> = try {
        AuthStateService.instance
            .createService(CreatedOrdersService::class.java, AuthStateService.AuthType.Authorized)
            .getCurrentOrders().handleData()
    } catch (e: HttpException) {
        throw mapHttpException(e)
    }

    override suspend fun startSearchNewDriver(rideId: Int): Int = try {
        AuthStateService.instance
            .createService(CreatedOrdersService::class.java, AuthStateService.AuthType.Authorized)
            .startSearchNewDriver(rideId).handleData()
    } catch (e: HttpException) {
        throw mapHttpException(e)
    }

    override suspend fun createNewOrder(ratePlanTag: String): CreatedOrder = try {
        AuthStateService.instance
            .createService(CreatedOrdersService::class.java, AuthStateService.AuthType.Authorized)
            .createNewOrder(ratePlanTag).handleData()
    } catch (e: HttpException) {
        throw mapHttpException(e)
    }

    override suspend fun cancelOrder(rideId: Int, reason: String): Boolean = try {
        AuthStateService.instance
            .createService(CreatedOrdersService::class.java, AuthStateService.AuthType.Authorized)
            .cancelOrder(rideId, reason).handleData()
    } catch (e: HttpException) {
        throw mapHttpException(e)
    }

    override suspend fun changeCurrentBonus(rideId: Int, bonus: Double): Boolean = try {
        AuthStateService.instance
            .createService(CreatedOrdersService::class.java, AuthStateService.AuthType.Authorized)
            .changeCurrentBonus(rideId, bonus).handleData()
    } catch (e: HttpException) {
        throw mapHttpException(e)
    }
    override suspend fun changeCurrentPrice(rideId: Int, price: Double): Boolean = try {
        AuthStateService.instance
            .createService(CreatedOrdersService::class.java, AuthStateService.AuthType.Authorized)
            .changeCurrentPrice(rideId, price).handleData()
    } catch (e: HttpException) {
        throw mapHttpException(e)
    }

    override suspend fun changeToTaximeter(rideId: Int): Boolean = try {
        AuthStateService.instance
            .createService(CreatedOrdersService::class.java, AuthStateService.AuthType.Authorized)
            .changeToTaximeter(rideId, false).handleData()
    } catch (e: HttpException) {
        throw mapHttpException(e)
    }
}
