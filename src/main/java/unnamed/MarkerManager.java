/*
 * Keeps together what the main map's markers are managed with: the context for icons, the map
 * controller that adds markers, and the controller that moves the drivers' markers.
 */
package unnamed;

import android.content.Context;

public final class MarkerManager {
    public final Context context;
    public final UniversalMapController map;
    public final MarkerController driverMarkers;

    public MarkerManager(Context context, UniversalMapController map, MarkerController driverMarkers) {
        this.context = context;
        this.map = map;
        this.driverMarkers = driverMarkers;
    }
}
