/*
 * Connects a drivers service to the UI. At construction it reports that the editor opened, then
 * mirrors three service streams (active drivers, queued drivers and progress) into LiveData on the
 * main thread. Input arrives as Action values through action(), which changes the local mode,
 * emits a one-shot ViewState, or runs service calls on Dispatchers.IO inside viewModelScope. All
 * subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DriverManagementViewModel(
    private val service: DriversService
) : ViewModel() {

    /**
     * Only Action.Toggle writes to this.
     */
    val state: SingleLiveEvent<ViewState> = SingleLiveEvent()
    val drivers: LiveData<List<Driver>>
    val pendingDrivers: LiveData<List<Driver>>
    val loading: LiveData<Boolean>

    // 0 shows the drivers list, 1 the pending drivers list
    private var mode: Int = 0

    /**
     * Holds all three subscriptions made in init so they can be disposed together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Sent before any stream is subscribed, so the service receives the open event first.
        service.handleEvent(DriversService.DriverEvent.DriverListsEditorOpen)
        drivers = MutableLiveData<List<Driver>>().apply {
            // Errors go to Functions.ERROR_CONSUMER and completion is ignored, so after either the
            // LiveData keeps its last value.
            disposables.add(
                service.observeActiveDrivers()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ this.value = it }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
            )
        }
        pendingDrivers = MutableLiveData<List<Driver>>().apply {
            disposables.add(
                service.observeQueuedDrivers()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ this.value = it }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
            )
        }
        loading = MutableLiveData<Boolean>().apply {
            disposables.add(
                service.observeProgress()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ this.value = it }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
            )
        }
    }

    override fun onCleared() {
        // Disposing first stops the streams from writing to the LiveData once the view model is
        // cleared.
        disposables.dispose()
        super.onCleared()
    }

    // The service addresses its lists by id: -2 for drivers, -1 for pending drivers
    fun action(action: Action) {
        when (action) {
            is Action.SetMode -> {
                // Any value other than 0 or 1 is ignored and the previous mode stays.
                when (action.mode) {
                    0 -> mode = 0
                    1 -> mode = 1
                }
            }
            is Action.Toggle -> {
                // Mode 0 emits ListMode and mode 1 emits DetailMode.
                state.value = if (mode == 0) ViewState.ListMode else ViewState.DetailMode
            }
            is Action.Cancel -> {
                // Any mode other than 0 or 1 makes no call.
                when (mode) {
                    0 -> viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            service.clearDrivers(-2)
                        }
                    }
                    1 -> viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            service.clearDrivers(-1)
                        }
                    }
                }
            }
            is Action.Rename -> {
                // The coroutine belongs to viewModelScope, so it is cancelled when the view model
                // is cleared.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        service.addDriver(action.name, -1, action.value)
                    }
                }
            }
            is Action.Delete -> {
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        service.addDriver(action.driverId, -2, null)
                    }
                }
            }
            is Action.SelectItem -> {
                when (mode) {
                    0 -> viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            // Reads the current value of the active stream. An index outside the
                            // list yields null and returns without a service call; for example,
                            // index 5 on a three-item list does nothing.
                            val driver = service.observeActiveDrivers().value.getOrNull(action.index) ?: return@withContext
                            service.removeDriver(driver, -2)
                        }
                    }
                    1 -> viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            // Same bounds rule as above, applied to the queued list.
                            val driver = service.observeQueuedDrivers().value.getOrNull(action.index) ?: return@withContext
                            service.removeDriver(driver, -1)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    sealed class ViewState {
        object ListMode : ViewState()
        object DetailMode : ViewState()
    }

    sealed class Action {
        object Toggle : Action()
        object Cancel : Action()
        /**
         * Only 0 and 1 change the mode.
         */
        class SetMode(val mode: Int) : Action()
        class SelectItem(val index: Int) : Action()
        class Rename(val name: String, val value: String) : Action()
        class Delete(val driverId: String) : Action()
    }
}
