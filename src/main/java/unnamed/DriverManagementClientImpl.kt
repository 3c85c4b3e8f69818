package unnamed

import retrofit2.HttpException

class DriverManagementClientImpl : DriverManagementClient {

    override suspend fun addDriverToBlackList(driverId: String, comment: String?): Boolean {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .addDriverToBlackList(driverId, comment)
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun addDriverToBlackListByOrderId(orderId: Int?, comment: String?): Boolean {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .addDriverToBlackListByOrderId(orderId, comment)
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun addDriverToFavoriteList(driverId: String): Boolean {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .addDriverToFavoriteList(driverId, "")
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun addDriverToFavoriteListByOrderId(orderId: Int?): Boolean {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .addDriverToFavoriteListByOrderId(orderId, "")
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun clearBlackList(): Boolean {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .clearBlackList()
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun clearFavoriteList(): Boolean {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .clearFavoriteList()
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun fetchDriversBlackList(): List<DriverDto> {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .fetchDriversBlackList()
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun fetchDriversFavoriteList(): List<DriverDto> {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .fetchDriversFavoriteList()
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun removeDriverFromBlackList(driverId: Int?): Boolean {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .removeDriverFromBlackList(driverId)
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun removeDriverFromBlackListByOrderId(orderId: Int?): Boolean {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .removeDriverFromBlackListByOrderId(orderId)
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun removeDriverFromFavoriteList(driverId: Int?): Boolean {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .removeDriverFromFavoriteList(driverId)
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun removeDriverFromFavoriteListByOrderId(orderId: Int?): Boolean {
        return try {
            val response = (ApiProvider.instance as ApiProviderImpl)
                .create(DriverManagementService::class.java, ApiProvider.Access.Authorized)
                .removeDriverFromBlackListByOrderId(orderId)
            response.data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }
}
