package unnamed

import retrofit2.HttpException

class DriversForShowSource : DriversForShowClient {

    fun mapDriver(driver: DriverDto): DriverMarker? {
        val id: Int = driver.getId() ?: return null
        val latitude: Double = driver.getLatitude()?.let { NumberParsing.parseDoubleOrNull(it) } ?: return null
        val longitude: Double = driver.getLongitude()?.let { NumberParsing.parseDoubleOrNull(it) } ?: return null
        val course: Double = driver.getCourse()?.let { NumberParsing.parseDoubleOrNull(it) } ?: 0.0
        val active = LocationResultUtils.orFalse(driver.isActive())
        return DriverMarker(
            id,
            GeoPoint(latitude, longitude),
            course,
            driver.getStatus(),
            active
        )
    }

    override suspend fun getDriversForShow(latitude: String, longitude: String, type: String): List<DriverMarker> {
        try {
            val factory = ApiFactory.Holder.instance
            val api = (factory as ApiFactoryImpl).create(DriversForShowApi::class.java, ApiFactory.AccessType.Authorized)
            val response = api.fetchDrivers(latitude, longitude, type)
            val drivers = (response as ApiResponse).getData() as List<DriverDto>
            val list = ArrayList<DriverMarker>()
            for (driver in drivers) {
                val marker = mapDriver(driver)
                if (marker != null) {
                    list.add(marker)
                }
            }
            return list
        } catch (e: HttpException) {
            throw toClientException(e)
        }
    }
}
