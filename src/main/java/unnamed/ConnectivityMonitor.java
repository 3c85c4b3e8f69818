/*
 * Watches the device's network connection for the whole process: start() registers, once, a
 * receiver for the system's connectivity broadcasts on the application context and reads the
 * current state; stateSource() gives the latest state (Online or Offline) to observe.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ConnectivityMonitor {

    public static boolean registered;

    private static final MutableLiveData<ConnectivityState> state = new MutableLiveData<>();

    private ConnectivityMonitor() {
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
        state.postValue(info != null && info.isConnected() ? ConnectivityState.Online.INSTANCE : ConnectivityState.Offline.INSTANCE);
    }
}
