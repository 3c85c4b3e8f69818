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

    private val driversLiveData = MutableLiveValue<List<DriverInfo>>()
    private val arrivalTimeLiveData = MutableLiveValue<Int>()
    private val errorLiveData = SingleLiveEvent<Exception>()

    private val driversCache = ConcurrentHashMap<CacheKey, List<DriverInfo>>()

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val driversObserver: (List<DriverInfo>) -> Unit = { drivers ->
        publishDrivers(drivers)
    }

    init {
        // Periodically drops the cached drivers.
        CoroutineTimer(null).apply {
            interval = 10.0
            action = { driversCache.clear() }
            dispatcher = Dispatchers.IO
        }.start()
        showDriversService.addDriversListener(driversObserver)
    }

    override fun setLoading(loading: Boolean) {
        showDriversService.setLoading(loading)
    }

    override fun requestShowDrivers(latitude: Double, longitude: Double) {
        val carClassId = carRepository.getSelectedCarClass().value.value?.id ?: return

        val carClassIds = carRepository.getSelectedOptions().value.map { it.id }.toMutableList()
        carClassIds.add(carClassId)

        val cacheKey = CacheKey(latitude, longitude, carClassIds.toList())

        val cachedDrivers = driversCache[cacheKey]

        if (cachedDrivers == null) {
            scope.launch {
                try {
                    val drivers = showDriversService.getDrivers(latitude, longitude, carClassIds)

                    driversCache[cacheKey] = drivers

                    publishDrivers(drivers)
                } catch (e: Exception) {
                    errorLiveData.l(e)
                }
            }
        } else {
            publishDrivers(cachedDrivers)
        }
    }

    override fun getDriverCountLiveData(): LiveData<Int> = arrivalTimeLiveData

    override fun getDriversLiveData(): LiveData<List<DriverInfo>> = driversLiveData

    override fun getErrorLiveData(): LiveData<Exception> {
        return errorLiveData
    }

    // Publishes the drivers and the smallest known arrival time: -1 without drivers, -2 when none is known.
    private fun publishDrivers(drivers: List<DriverInfo>) {
        val timeToArrive = if (drivers.isEmpty()) {
            -1
        } else {
            drivers.fold(-2) { bestTime, currentDriver ->
                val currentTime = currentDriver.arrivalTime ?: return@fold bestTime
                if (bestTime == -2) {
                    currentTime
                } else {
                    minOf(currentTime, bestTime)
                }
            }
        }

        driversLiveData.l(drivers)
        arrivalTimeLiveData.l(timeToArrive)
    }

    data class CacheKey(
        val x: Double,
        val y: Double,
        val opts: List<Int>
    )
}
