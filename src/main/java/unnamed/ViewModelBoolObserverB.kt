/*
 * Keeps the address history in a state flow and refills it from the fetcher on an IO coroutine
 * scope. Construction subscribes this instance to app events and to connectivity changes, loads at
 * once if an auth token is present, and registers one connectivity receiver per process.
 * reloadData retries failed fetches only while active is set; otherwise it sets
 * pending and stops. Readers see the list through observeHistory.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import telsanix.client.core.CoreInitializer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

internal class ViewModelBoolObserverB(
    appComponent: AppComponent,
    private val fetcher: AddressHistoryRepository,
    accountRepository: AccountRepository
) : AddressHistoryApi {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Skips a new fetch while one runs; it is set inside the launched coroutine and cleared when
     * it ends.
     */
    var reloading = false
    @JvmField
    var active = false
    @JvmField
    var pending = false

    fun sync() {
        pending = false
        reloadData()
    }
    private val historyState = MutableStateFlow(emptyList<Address2>())

    init {
        val disposable = CompositeDisposable()
        appComponent.events.subscribe({ reloadData() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(disposable)
        if (ServerConfig.token != null) {
            reloadData()
        }
        val context: Context = CoreInitializer.getAppContext()
        // Register the connectivity receiver only once per process
        if (!ConnectivityMonitor.registered) {
            ConnectivityMonitor.registered = true
            val receiver = ConnectivityReceiver()
            // The receiver is handed to ConnectivityCheck on the shared executor before it is
            // registered for broadcasts.
            ConnectivityMonitor.executor.execute(ConnectivityTask(receiver))
            context.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
        ConnectivityMonitor.INSTANCE.status.observeForever { onConnectivityChanged(it) }
    }

    // A connection coming back allows retries again and runs a reload that failed while offline.
    private fun onConnectivityChanged(connected: Boolean) {
        active = connected
        if (connected && pending) {
            pending = false
            reloadData()
        }
    }

    override fun observeHistory(): StateFlow<List<Address2>> {
        return historyState.asStateFlow()
    }

    fun reloadData() {
        if (!reloading) {
            reloading = true
            scope.launch {
                // A failed fetch turns into null here, because fetchHistory wraps exceptions in a
                // failure result.
                var list = fetchHistory().getValueOrNull()
                // Keep retrying only while a reload is requested
                while (list == null) {
                    if (!active) {
                        // Leaves the list unchanged and records that a reload is still owed.
                        pending = true
                        reloading = false
                        return@launch
                    }
                    list = fetchHistory().getValueOrNull()
                }
                // Only a successfully fetched list reaches the state, so observers never get null.
                historyState.value = list
                reloading = false
            }
        }
    }

    /**
     * Converts any exception into an ApiResult, so the reload loop sees a failure instead of the
     * coroutine failing.
     */
    private suspend fun fetchHistory(): ApiResult<List<Address2>> = try {
        ApiResult(fetcher.findAll())
    } catch (e: Exception) {
        e.toFailureResult()
    }
}
