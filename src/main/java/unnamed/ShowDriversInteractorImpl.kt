/*
 * Serves driver positions and the soonest arrival time as LiveData. requestShowDrivers keys each
 * request by coordinates and by the selected option IDs plus the car class ID. It answers from the
 * cache, or fetches on the IO dispatcher, caches the result and publishes it, and sends any
 * failure to the error stream. Lists pushed by the service's listener go through the same
 * publishDrivers. A periodic job clears the cache every 10 seconds, so a repeated request after a
 * clear fetches again.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowDriversInteractorImpl(
    private val showDriversService: ShowDriversService,
    private val carRepository: NewOrderService
) : ShowDriversInteractor {

    private val driversLiveData = UpdatableLiveData<List<DriverPosition>>()
    private val arrivalTimeLiveData = UpdatableLiveData<Int>()
    private val errorLiveData = SingleLiveEvent<Exception>()

    private val driversCache = ConcurrentHashMap<CacheKey, List<DriverPosition>>()

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val driversObserver: (List<DriverPosition>) -> Unit = { drivers ->
        publishDrivers(drivers)
    }

    init {
        // Periodically drops the cached drivers.
        PeriodicJob(
            timeSeconds = 10.0,
            operation = { driversCache.clear() }
        ).start()
        showDriversService.addListener(driversObserver)
    }

    override fun setLoading(loading: Boolean) {
        showDriversService.enableShowDriversSpam(loading)
    }

    override fun requestShowDrivers(latitude: Double, longitude: Double) {
        // With no car class selected, the call returns without requesting anything.
        val carClassId = carRepository.getSelectedCarClass().value.value?.carId ?: return

        val carClassIds = carRepository.getSelectedOptions().value.map { it.optionId }.toMutableList()
        // The class ID goes after the option IDs; options [3, 5] with class 7 give [3, 5, 7].
        carClassIds.add(carClassId)

        // Keys compare exact doubles and list order, so any change in coordinates misses the
        // cache.
        val cacheKey = CacheKey(latitude, longitude, carClassIds.toList())

        val cachedDrivers = driversCache[cacheKey]

        if (cachedDrivers == null) {
            scope.launch {
                try {
                    val drivers = showDriversService.fetchDrivers(latitude, longitude, carClassIds)

                    // A concurrent identical request can also miss the cache and fetch, in which
                    // case the later result overwrites the earlier one.
                    driversCache[cacheKey] = drivers

                    publishDrivers(drivers)
                } catch (e: Exception) {
                    errorLiveData.update(e)
                }
            }
        } else {
            publishDrivers(cachedDrivers)
        }
    }

    /**
     * Exposes the arrival-time value computed in publishDrivers.
     */
    override fun getDriverCountLiveData(): LiveData<Int> = arrivalTimeLiveData

    override fun getDriversLiveData(): LiveData<List<DriverPosition>> = driversLiveData

    override fun getErrorLiveData(): LiveData<Exception> {
        return errorLiveData
    }

    // Publishes the drivers and the smallest known arrival time: -1 without drivers, -2 when none is known.
    private fun publishDrivers(drivers: List<DriverPosition>) {
        val timeToArrive = if (drivers.isEmpty()) {
            -1
        } else {
            // -2 marks that no time has been seen yet. Times [null, 8, 5] give -2, then 8, then 5,
            // and a list where every time is null stays at -2.
            drivers.fold(-2) { bestTime, currentDriver ->
                val currentTime = currentDriver.arrivingTime ?: return@fold bestTime
                if (bestTime == -2) {
                    currentTime
                } else {
                    minOf(currentTime, bestTime)
                }
            }
        }

        driversLiveData.update(drivers)
        arrivalTimeLiveData.update(timeToArrive)
    }

    /**
     * Data-class equality on all three fields is what makes cache lookups match.
     */
    data class CacheKey(
        val x: Double,
        val y: Double,
        val opts: List<Int>
    )
}
