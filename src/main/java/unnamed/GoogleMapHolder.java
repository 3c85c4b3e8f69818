/*
 * Gives the map fragment's Google map when asked; the supplier throws while the map is not ready.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;

public final class GoogleMapHolder {

    private final Function0<GoogleMap> mapProvider;

    public GoogleMapHolder(Function0<GoogleMap> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public GoogleMap getMap() {
        return this.mapProvider.invoke();
    }
}
