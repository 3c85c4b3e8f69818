/*
 * Zoom limits of each map provider: the Google map zooms from 2 to 21, the Mapbox map within the
 * library's own minimum and maximum zoom.
 */
package unnamed;

import com.mapbox.mapboxsdk.constants.MapboxConstants;

public final class ClassCaster {

    private ClassCaster() {
    }

    public static double getMaxZoom(MapType type) {
        return type instanceof MapType.Mapbox ? MapboxConstants.MAXIMUM_ZOOM : 21.0;
    }

    public static double getMinZoom(MapType type) {
        return type instanceof MapType.Mapbox ? MapboxConstants.MINIMUM_ZOOM : 2.0;
    }
}
