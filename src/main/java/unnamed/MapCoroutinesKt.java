/*
 * Provides coroutine helpers for the Mapbox map: a conversion from GeoPoint to Mapbox LatLng, and
 * a suspending wait for the map object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.m;

public final class MapCoroutinesKt {

    public static final LatLng toLatLng(final GeoPoint geoPoint) {
        Intrinsics.checkNotNullParameter(geoPoint, "<this>");

        // Latitude goes first and longitude second, matching the LatLng constructor order.
        return new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
    }

    // Suspends until the map is ready and resumes with it.
    public static final Object awaitMap(
            final MapView mapView,
            final Continuation<? super m> continuation) {

        final SafeContinuation safeContinuation = new SafeContinuation<>(Coroutines.intercepted(continuation));
        final Continuation target = safeContinuation;
        m.c c;
        c = new m.c() {
            @Override
            public final void a(final m map) {
                Intrinsics.checkNotNullParameter(map, "it");
                target.resumeWith(map);
            }
        };
        m l = mapView.l;
        // When l is null or its flag f is false, the callback is added to g; otherwise it runs at
        // once with the existing l.
        if (l == null || !l.f) {
            mapView.g.add(c);
        }
        else {
            c.a(l);
        }
        return safeContinuation.getOrThrow();
    }
}
