/*
 * Moves the Google map's camera to a point, keeping its zoom; animated moves take 300 ms.
 * launch$default starts a coroutine in a scope the way Kotlin's launch does with its defaults.
 * classExists tells whether a class can be loaded.
 */
package unnamed;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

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

    // Starts block in the scope. mask bit 1 takes the default context (none added to the scope's),
    // bit 2 the default start (at once); the last argument is not read.
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                     Function2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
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

    // Whether a class of that name can be loaded, so an optional library's API is used only when
    // it is present.
    public static boolean classExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
