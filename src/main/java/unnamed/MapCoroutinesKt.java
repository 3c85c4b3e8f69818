/*
 * Provides coroutine helpers for the Mapbox map: a conversion from GeoPoint to Mapbox LatLng, and
 * a suspending wait for the map object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

public final class MapCoroutinesKt {

    public static final LatLng toLatLng(final GeoPoint geoPoint) {
        Intrinsics.checkNotNullParameter(geoPoint, "<this>");

        // Latitude goes first and longitude second, matching the LatLng constructor order.
        return new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
    }

    // Suspends until the map is ready and resumes with it.
    public static final Object awaitMap(
            final MapView mapView,
            final Continuation<? super MapboxMap> continuation) {

        final SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        final Continuation target = safeContinuation;
        OnMapReadyCallback c;
        c = new OnMapReadyCallback() {
            @Override
            public final void onMapReady(final MapboxMap map) {
                Intrinsics.checkNotNullParameter(map, "it");
                target.resumeWith(map);
            }
        };
        // The callback waits until the map is ready, or runs at once when it already is.
        mapView.getMapAsync(c);
        return safeContinuation.getOrThrow();
    }
}
