/*
 * Where an address point lies, as the map and the camera take it: a GeoPoint built from the
 * point's latitude and longitude.
 */
package unnamed;

public final class AddressMappings {
    private AddressMappings() {
    }

    public static GeoPoint toPosition(Address2 point) {
        return new GeoPoint(point.latitude, point.longitude);
    }
}
