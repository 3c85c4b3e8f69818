/*
 * Process-wide connectivity state. The first screen or service that needs it registers a
 * ConnectivityReceiver once (registered guards that) and queues a ConnectivityTask for it on
 * executor; the task subscribes LoadingState to the receiver's state on the main handler, and
 * LoadingState copies each value into status, which the screens watch for the offline state.
 * observers keeps which sources are already subscribed, weakly, so a dropped receiver is forgotten.
 * The firms service uses the same monitor through start(), which registers a receiver for the
 * system's connectivity broadcasts once, and stateSource() (Online or Offline).
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
    private static final MutableLiveData<ConnectivityState> state = new MutableLiveData<>();

    public final MutableLiveData<Boolean> status = new MutableLiveData<>();

    private ConnectivityMonitor() {
    }

    public final LiveData<Boolean> getStatus() {
        return this.status;
    }

    public static synchronized void start(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        Context appContext = context.getApplicationContext();
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                update(receiverContext);
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        update(appContext);
    }

    public static LiveData<ConnectivityState> stateSource() {
        return state;
    }

    private static void update(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        state.postValue(connected ? ConnectivityState.Online.INSTANCE : ConnectivityState.Offline.INSTANCE);
        INSTANCE.status.postValue(connected);
    }
}
