/*
 * The one observer that ConnectivityTask subscribes to each network state source: every value the
 * source reports becomes ConnectivityMonitor's status.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class LoadingState implements Observer<Boolean> {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public void onChanged(Boolean connected) {
        ConnectivityMonitor.INSTANCE.status.setValue(connected);
    }
}
