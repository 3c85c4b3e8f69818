/*
 * Defines a camera that can animate to a point and report its zoom, bearing, tilt and center; a
 * static helper supplies the defaulted form of animateTo.
 */
package unnamed;

public interface CameraController {


    void animateTo(GeoPoint geoPoint, Double d, Double d2, Double d3, boolean bl);

    double getZoom();

    double getBearing();

    double getTilt();

    GeoPoint getCenter();

    public static final class CameraControllerDefaults {

        // Bits of n mark the arguments that fall back to their defaults.
        public static void animateTo(
                CameraController receiver,
                GeoPoint geoPoint,
                Double d,
                Double d2,
                Double d3,
                boolean bl,
                int n,
                Object object) {
            // Example: n = 1 sends a null point but keeps d, and n = 3 sends null for both.
            receiver.animateTo((n & 1) != 0 ? (GeoPoint)null : geoPoint, (n & 2) != 0 ? (Double)null : d, (Double)null, (Double)null, bl);
        }
    }
}
