/*
 * Stand-in for Google Play services' location (the fused provider lives in Play services, which
 * the Robolectric host does not have): the fused client and the settings check hand on to the
 * platform's LocationManager. Members are the ones the app calls.
 */
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
