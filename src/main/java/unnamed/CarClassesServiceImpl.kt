/*
 * The car classes of the chosen firm for the main screen. They are loaded from the car classes
 * repository when the service is made with a firm chosen, and again whenever the firm changes or
 * its data is refreshed; a failed load keeps the classes shown before. The settings and options
 * services are held for the screens that reach them through the graph.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CarClassesServiceImpl(
    private val carClassesRepository: CarClassesRepository,
    private val firmsService: AppComponent,
    val settingsService: SettingsService,
    val optionsService: OptionsSource,
) : CarClassesService {

    private val scope = CoroutineScope(Dispatchers.IO)
    private val classes = MutableDriverList<List<CarClass>>(emptyList())
    private var loadJob: Job? = null

    init {
        firmsService.events.subscribe { event ->
            when (event) {
                is AppComponent.Event.FirmSelected, AppComponent.Event.Cleared,
                AppComponent.Event.FirmReset, AppComponent.Event.Updated -> reload()
                AppComponent.Event.Reset -> classes.set(emptyList())
                else -> Unit
            }
        }
        if (firmsService.getSelectedFirm() != null) {
            reload()
        }
    }

    override fun carClasses(): ReadOnlyDriverList<List<CarClass>> = classes

    private fun reload() {
        loadJob?.cancel()
        loadJob = scope.launch {
            try {
                classes.set(carClassesRepository.findAll())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
