/*
 * Stand-in for the loader of Mapbox's native renderer (libmapbox-gl), which the Robolectric host
 * cannot load: nothing is loaded, so Mapbox.getInstance and the Java side of the SDK run, and a
 * Mapbox map view never gets a drawing surface, so it never reports ready. The default map type
 * (Google) has its own stand-in (com.google.android.gms.maps.GoogleMap).
 */
package com.mapbox.mapboxsdk;

public abstract class LibraryLoader {
    public static void load() {
    }
}
