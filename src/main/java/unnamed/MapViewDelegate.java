/*
 * Binder interface for a map view: it exposes the root view, an asynchronous map request with a
 * callback, one method per lifecycle event, and saved-state handling.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface MapViewDelegate extends IInterface {
    @RecentlyNonNull
    wx0 getView();

    void getMapAsync(ib3 callback);

    void onCreate(@RecentlyNonNull Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onDestroy();

    void onStart();

    void onLowMemory();

    void onSaveInstanceState(@RecentlyNonNull Bundle outState);
}
