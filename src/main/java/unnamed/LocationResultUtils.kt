/*
 * Turns the points a routing answer gives into the route the map draws.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

object LocationResultUtils {

    /** Opens the dialer with the phone filled in; the user still places the call. */
    @JvmStatic
    fun dialPhone(activity: FragmentActivity, phone: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * The route's points running from start to destination: the server may give them from either
     * end, so they are turned round when the start lies nearer to the last point than to the
     * first. Without a start (or with fewer than two points) they stay as given.
     */
    @JvmStatic
    fun createResult(points: List<GeoPoint>, start: GeoPoint?, destination: GeoPoint?): List<GeoPoint> {
        if (points.size < 2) return points
        val from = start ?: return points
        val toFirst = squaredDistance(from, points.first())
        val toLast = squaredDistance(from, points.last())
        if (toLast < toFirst) return points.asReversed().toList()
        // an equal distance from the start is settled by the destination, when there is one
        if (toLast == toFirst && destination != null &&
            squaredDistance(destination, points.first()) < squaredDistance(destination, points.last())) {
            return points.asReversed().toList()
        }
        return points
    }

    private fun squaredDistance(a: GeoPoint, b: GeoPoint): Double {
        val dLat = a.latitude - b.latitude
        val dLng = a.longitude - b.longitude
        return dLat * dLat + dLng * dLng
    }
}
