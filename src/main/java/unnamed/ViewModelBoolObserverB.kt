/*
 * Keeps the address history in a state flow and refills it from the fetcher on an IO coroutine
 * scope. Construction subscribes this instance to app events and to connectivity changes, loads at
 * once if an auth token is present, and registers one connectivity receiver per process.
 * reloadData retries failed fetches only while reloadRequested is set; otherwise it sets
 * pendingReload and stops. Readers see the list through observeHistory.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import telsanix.client.core.CoreInitializer
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class ViewModelBoolObserverB(
    appComponent: AppComponent,
    private val fetcher: HistoryFetcher,
    accountRepository: AccountRepository
) : AddressHistoryApi {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Skips a new fetch while one runs; it is set inside the launched coroutine and cleared when
     * it ends.
     */
    var reloading = false
    var reloadRequested = false
    var pendingReload = false
    private val historyState = KeyboardUtils.createProgress(emptyList<Address2>())

    init {
        val disposable = CompositeDisposable()
        appComponent.events.subscribe(CallbackDispatcher(this), Functions.ERROR_ACTION, Functions.EMPTY_ACTION).matches(disposable)
        if (accountRepository.authToken != null) {
            reloadData()
        }
        val context: Context = CoreInitializer.getAppContext()
        // Register the connectivity receiver only once per process
        if (!ConnectivityMonitor.started) {
            ConnectivityMonitor.started = true
            val receiver = ConnectivityReceiver()
            // The receiver is handed to ConnectivityCheck on the shared executor before it is
            // registered for broadcasts.
            ConnectivityMonitor.executor.execute(ConnectivityCheck(receiver))
            context.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
        ConnectivityMonitor.connectivity.subscribe(DispatchingObserver(this))
    }

    override fun observeHistory(): StateFlow<List<Address2>> {
        return historyState.asStateFlow()
    }

    fun reloadData() {
        if (!reloading) {
            scope.launch {
                reloading = true
                // A failed fetch turns into null here, because fetchHistory wraps exceptions in a
                // failure result.
                var list = fetchHistory().getValueOrNull()
                // Keep retrying only while a reload is requested
                while (list == null) {
                    if (!reloadRequested) {
                        // Leaves the list unchanged and records that a reload is still owed.
                        pendingReload = true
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
        fetcher.fetch().asSuccess()
    } catch (e: Exception) {
        toFailureResult(e)
    }
}
