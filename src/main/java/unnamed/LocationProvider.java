/*
 * Streams the known location through getLocationState and defines a constant initialised to 0.
 * The suspending getCurrentLocation stands on the Kotlin implementation (AndroidLocationService),
 * since a Java interface can't declare a suspend function for Kotlin to override.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

public interface LocationProvider {
    
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }
    
    Observable<GeoPoint> getLocationState();
}
