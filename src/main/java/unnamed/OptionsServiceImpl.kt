/*
 * The options service (OptionsSource) over the options repository: the screens read the options
 * the repository holds, as they change. Each time the firm's settings arrive the options are
 * learned afresh from the firm's server (OptionsApi); a failed load leaves none.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OptionsServiceImpl(
    private val optionsRepository: OptionsRepository,
    val settingsService: SettingsService,
) : OptionsSource {

    private val scope = CoroutineScope(Dispatchers.IO)
    private val optionsClient: OptionsClient = OptionsApi()
    private var loadJob: Job? = null

    init {
        settingsService.getSettingsReceived().filter { it }.subscribe(LastRidesObserver(this))
    }

    override fun getOptions(): ReadOnlyDriverList<List<OrderOption>> = optionsRepository.getOptions()

    /** Drops the options held so far, so the screens wait for them to be learned afresh, and loads them. */
    fun reload() {
        optionsRepository.getOptions().set(emptyList())
        loadJob?.cancel()
        loadJob = scope.launch {
            try {
                optionsRepository.getOptions().set(optionsClient.loadOptions().orEmpty())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
