/*
 * Keeps the favorite driver state for a last-rides screen and sends blacklist changes for that
 * driver through DriversService. On creation it records an order-history-open event and subscribes
 * to the blacklist and favorites change streams on the main thread, adding both subscriptions to a
 * CompositeDisposable. State and events are exposed only as read-only LiveData over mutable
 * backing fields.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

internal class LastRidesViewModel(
    @JvmField val orderRepository: NewOrderService,
    val driversService: DriversService,
    val pagingRepository: LastRidesRepository2
) : ViewModel() {

    @JvmField val mutableState = MutableLiveData<FavoriteDriver>()
    val state: LiveData<FavoriteDriver> get() = mutableState

    @JvmField val mutableEvents = SingleLiveEvent<OrderEvent>()
    val events: LiveData<OrderEvent> get() = mutableEvents

    @JvmField var selectedDriver: Order? = null

    init {
        val compositeDisposable = CompositeDisposable()
        driversService.handleEvent(DriversService.DriverEvent.OrderHistoryItemOpen)
        driversService.observeQueuedDrivers()
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
            .let(compositeDisposable::add)
        driversService.observeActiveDrivers()
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
            .let(compositeDisposable::add)
    }

    /**
     * The paging source holds the rides as orders; each page item is handed on as that Order.
     */
    fun mapRide(ride: Any): Order = ride as Order

    /**
     * Does nothing when state holds no driver. A driver whose isFavorite is true goes to
     * removeFromBlackList, and any other driver goes to addToBlackList with the comment.
     */
    fun blackListDriver(comment: String?) {
        viewModelScope.launch {
            // The state value is read once inside the coroutine, so the branch below uses the
            // driver that was current when the coroutine ran.
            val d = state.value

            if (d != null) {
                if (d.isFavorite)
                    driversService.removeDriverAt(d.id,
                        -1
                    )
                else
                    driversService.addDriverAt(d.id,
                        -1, comment)
            }
        }
    }

}
