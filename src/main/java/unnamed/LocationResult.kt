/*
 * Turns a Play services location result into the app's GeoPoint: its newest fix, or
 * GeoPoint.DEFAULT (no location known) when the result holds none.
 */
package unnamed

import com.google.android.gms.location.LocationResult

fun LocationResult.asLocation(): GeoPoint {
    val fix = lastLocation ?: return GeoPoint.DEFAULT
    return GeoPoint(fix.latitude, fix.longitude)
}
