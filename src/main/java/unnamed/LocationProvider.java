/*
 * Supplies the current GeoPoint through getCurrentLocation, which takes a continuation, and its
 * updates through getLocationState; defines a constant
 * initialised to 0.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import kotlin.coroutines.Continuation;

public interface LocationProvider {
    
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }
    
    Object getCurrentLocation(Continuation<? super GeoPoint> continuation);

    // The latest location, current value first
    Observable<GeoPoint> getLocationState();
}
