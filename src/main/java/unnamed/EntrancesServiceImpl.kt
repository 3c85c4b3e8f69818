/*
 * Keeps a list of entrance strings loaded from EntranceApiClient and exposes it through getItems.
 * Construction registers a process-wide connectivity receiver once, observes network state and
 * settings, and starts the first load. load retries until a result arrives or isActive becomes
 * false. In that case refreshPending records that a reload is still owed.
 */
package unnamed

import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telsanix.client.core.CoreInitializer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class EntrancesServiceImpl(
    val sessionStore: SettingsService
) : StringListProvider {

    @Volatile
    var refreshPending: Boolean = false
    @Volatile
    var loading: Boolean = false

    @Volatile
    var isActive = true

    val entrances = MutableDriverList<List<String>>(
        listOf()
    )

    val scope = CoroutineScope(Dispatchers.IO)

    init {
        val disposables = CompositeDisposable()
        val context = CoreInitializer.getAppContext()
        // The static flag means the receiver and its first connectivity check are set up once per
        // process, not once per instance.
        if (!ConnectivityMonitor.registered) {
            ConnectivityMonitor.registered = true
            val receiver = ConnectivityReceiver()
            ConnectivityMonitor.executor.execute(ConnectivityTask(receiver))
            context.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
        ConnectivityMonitor.INSTANCE.status.observeForever { isActive = it == true; if (isActive && refreshPending) { refreshPending = false; load() } }
        load()
        sessionStore.settingsReceived.skip(1)
            .subscribe(
                { this@EntrancesServiceImpl.load() },
                Functions.ERROR_CONSUMER,
                Functions.EMPTY_ACTION
            )
            .addTo(disposables)
    }

    override fun getItems(): ReadOnlyDriverList<List<String>> = entrances


    /**
     * Any exception becomes a failure result, so getValueOrNull gives null and the caller retries.
     */
    private suspend fun fetchEntrances() =
        try {
            ApiResult<List<EntranceItem>>(EntranceApiClient().fetchEntrances())
        } catch (e: Exception) {
            e.toFailureResult<List<EntranceItem>>()
        }

    fun load() {
        if (!isActive) {
            refreshPending = true
            return
        }

        // loading blocks overlapping fetches, so a call made while one is running is ignored.
        if (loading) {
            return
        }

        loading = true

        scope.launch {
            var entrancesResult = fetchEntrances().getValueOrNull()

            // Retries right away, with no delay, while active; going inactive stops the loop and
            // sets refreshPending for a later load.
            while (entrancesResult == null) {
                if (isActive) {
                    entrancesResult = fetchEntrances().getValueOrNull()
                } else {
                    refreshPending = true
                    loading = false
                    return@launch
                }
            }

            val stops = entrancesResult
                .mapNotNull { it.value }
            entrances.set(stops)

            loading = false
        }
    }
}
