/*
 * Moves the Google map's camera to a point, keeping its zoom; animated moves take 300 ms.
 */
package unnamed;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

public final class Coroutines {

    private Coroutines() {
    }

    public static void moveCameraTo(GoogleMap googleMap, GeoPoint location, boolean animated) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(GeoPointConverter.toLatLng(location));
        if (animated) {
            googleMap.animateCamera(cameraUpdate, 300, null);
        } else {
            googleMap.moveCamera(cameraUpdate);
        }
    }

    // Rethrows the errors that must not be swallowed (virtual machine and linkage errors), as
    // RxJava does; any other throwable returns.
    public static void throwIfFatal(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }

    // The message of a random draw asked for an empty range (Random.nextDouble(from, until)), in
    // the Kotlin standard library's words.
    public static Object boundsMessage(double from, double until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }
}
