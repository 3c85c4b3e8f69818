/*
 * Chooses how a moving marker's position is interpolated between two points; kind 25 is the
 * linear one that takes the shorter way across the 180th meridian, which
 * LatLngAnimatorUpdateListener applies on each animation frame.
 */
package unnamed;

public final class LocationServicesApi {

    public final int kind;

    public LocationServicesApi(int kind) {
        this.kind = kind;
    }
}
