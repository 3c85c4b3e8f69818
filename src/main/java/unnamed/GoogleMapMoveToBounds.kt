/*
 * Fits the Google map's camera to the bounds' points with their padding; animated moves take
 * 300 ms.
 */
package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

fun GoogleMap.moveToBounds(bounds: MapBounds, animate: Boolean) {
    val builder = LatLngBounds.builder()
    bounds.points.forEach { builder.include(GeoPointConverter.toLatLng(it)) }
    val update = CameraUpdateFactory.newLatLngBounds(builder.build(), bounds.paddingPx())
    if (animate) {
        animateCamera(update, 300, null)
    } else {
        moveCamera(update)
    }
}
