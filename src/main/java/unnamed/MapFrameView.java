/*
 * Map container view that forwards its lifecycle calls to a helper which owns the map's view
 * delegate. onCreate runs the helper's create step under a relaxed thread policy and creates a
 * delegate if none exists yet; onPause either pauses the existing delegate or only records the
 * state change in the helper.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.widget.FrameLayout;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public class MapFrameView extends FrameLayout {
    public final MapLifecycleHelper mapDelegate;

    public MapFrameView(@RecentlyNonNull Context context) {
        super(context);
        this.mapDelegate = new MapLifecycleHelper(this, context, null);
        setClickable(true);
    }
    public void onCreate(Bundle bundle) {
        // The thread policy is relaxed to permit everything while the map is created, and the
        // finally block puts the previous policy back even if creation throws.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(allowThreadDiskWrites).permitAll().build());
        try {
            LifecycleDelegateHelper controller = this.mapDelegate;
            controller.initialize(bundle, new CreateTask(controller, bundle));
            // When the create step did not produce a view delegate, createDelegate is called for
            // this view.
            if (this.mapDelegate.viewDelegate == null) {
                LifecycleDelegateHelper.createDelegate(this);
            }
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    public void onPause() {
        LifecycleDelegateHelper lifecycleHelper2 = this.mapDelegate;
        MapViewDelegate2 mapView = lifecycleHelper2.viewDelegate;
        if (mapView != null) {
            try {
                // A remote failure is rethrown as the unchecked RuntimeRemoteException, so callers
                // do not have to catch RemoteException.
                mapView.delegate.pause();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            // Without a delegate the helper is only moved to state 4, and no pause call is made.
            lifecycleHelper2.moveToState(4);
        }
    }
}
