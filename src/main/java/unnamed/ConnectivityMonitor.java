/*
 * Process-wide connectivity state. The first screen or service that needs it registers a
 * ConnectivityReceiver once (registered guards that) and queues a ConnectivityTask for it on
 * executor; the task subscribes LoadingState to the receiver's state on the main handler, and
 * LoadingState copies each value into status, which the screens watch for the offline state.
 * observers keeps which sources are already subscribed, weakly, so a dropped receiver is forgotten.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConnectivityMonitor {
    public static final ConnectivityMonitor INSTANCE = new ConnectivityMonitor();

    public static boolean registered;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final WeakHashMap<NetworkStateSource, Observer<Boolean>> observers = new WeakHashMap<>();

    public final MutableLiveData<Boolean> status = new MutableLiveData<>();

    private ConnectivityMonitor() {
    }

    public final LiveData<Boolean> getStatus() {
        return this.status;
    }
}
