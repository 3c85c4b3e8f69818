/*
 * Turns the app's GeoPoint into the Google map's LatLng (same latitude and longitude).
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class GeoPointConverter {

    private GeoPointConverter() {
    }

    public static LatLng toLatLng(GeoPoint geoPoint) {
        return new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
    }
}
