/*
 * Fetches nearby drivers through the authorized API and turns each DTO into a DriverPosition.
 * getDriversForShow builds the service, reads the response data as a list and passes each entry
 * through mapDriver, which drops unusable entries. HTTP failures are rethrown as converted request
 * exceptions.
 */
package unnamed

import retrofit2.HttpException

class DriversForShowSource : DriversForShowClient {

    fun mapDriver(driver: DriverDto): DriverPosition? {
        val id: Int = driver.getId() ?: return null
        // Coordinates arrive as text. A null or unparsable latitude or longitude drops the driver,
        // such as "abc". A bad course only falls back to 0.0.
        val latitude: Double = driver.getLatitude()?.toDoubleOrNull() ?: return null
        val longitude: Double = driver.getLongitude()?.toDoubleOrNull() ?: return null
        val course: Double = driver.getCourse()?.toDoubleOrNull() ?: 0.0
        val active = driver.isActive().orFalse()
        return DriverPosition(
            id,
            GeoPoint(latitude, longitude),
            course,
            driver.getStatus(),
            active
        )
    }

    override suspend fun getDriversForShow(latitude: String, longitude: String, type: String): List<DriverPosition> {
        try {
            val factory = AuthStatus.AuthConstants.DEFAULT
            val api = factory.createService(DriversForShowApi::class.java, AuthStatus.AuthResult.Authorized)
            val response = api.fetchDrivers(latitude, longitude, type)
            val drivers = (response as ApiResult2<*>).getData() as List<DriverDto>
            val list = ArrayList<DriverPosition>()
            for (driver in drivers) {
                val marker = mapDriver(driver)
                if (marker != null) {
                    list.add(marker)
                }
            }
            // The order of the server list is kept. Skipped drivers leave no gaps.
            return list
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }
}
