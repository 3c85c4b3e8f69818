/*
 * Model of a screen that follows one ride: it is given the ride's id and, as the order changes
 * arrive (CallbackDispatcher, kind 11), says whether that ride's driver is on the way.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class RideStatusViewModel extends ViewModel {
    public final int orderId;
    public final MutableLiveData<OnTheWayState> state = new MutableLiveData<>();

    public RideStatusViewModel(int orderId) {
        this.orderId = orderId;
    }
}
