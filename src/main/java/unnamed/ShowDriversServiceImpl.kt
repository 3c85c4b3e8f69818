/*
 * Remembers the last coordinates and category ids passed to fetchDrivers and, when enabled, runs a
 * 10-second job that fetches drivers for them and passes the list to each registered listener.
 * Nothing reaches the listeners until fetchDrivers has been called with nonzero coordinates.
 */
package unnamed

class ShowDriversServiceImpl : ShowDriversService {
    private var showDriversJob: PeriodicJob? = null

    private var latitude = .0
    private var longitude = .0
    private var categoryIds = emptyList<Int>()
    private val listeners = mutableListOf<(List<DriverPosition>) -> Unit>()

    override fun enableShowDriversSpam(enable: Boolean) {
        // Stops any running job first, so repeated enabling never runs two jobs at once, and
        // disabling just stops the current one.
        showDriversJob?.stop()
        if (enable) {
            PeriodicJob(timeSeconds = 10.0, operation = {
                listeners.forEach { listener ->
                    try {
                        if ("$latitude" != "0.0" && "$longitude" != "0.0") {
                            // Runs once per listener on every tick, so each listener triggers its
                            // own fetch.
                            val drivers = fetchDrivers(latitude, longitude, categoryIds)
                            listener(drivers)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }).start().also { showDriversJob = it }
        }
    }

    override suspend fun fetchDrivers(
        latitude: Double,
        longitude: Double,
        categoryIds: Collection<Int>
    ): List<DriverPosition> {
        // Copies the collection so later changes by the caller do not alter what the periodic job
        // reuses.
        this.categoryIds = ArrayList(categoryIds)
        this.latitude = latitude
        this.longitude = longitude
        // Empty categories or a zero coordinate return an empty list without a request.
        return if (this.categoryIds.isNotEmpty() && this.latitude != 0.0 && this.longitude != 0.0) {
            // Category ids are sent as the list's string form, e.g. [1, 2] becomes "[1, 2]".
            DriversForShowSource().getDriversForShow(
                latitude.toString(),
                longitude.toString(),
                "${this.categoryIds}"
            )
        } else {
            emptyList()
        }
    }

    override fun addListener(listener: (List<DriverPosition>) -> Unit) {
        listeners.add(listener)
    }
}
