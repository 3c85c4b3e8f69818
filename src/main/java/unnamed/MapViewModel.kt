/*
 * Keeps a universal map fragment's state across view re-creation: the camera center and zoom,
 * the chosen map type, and the markers and lines added to it.
 */
package unnamed

import androidx.lifecycle.ViewModel

class MapViewModel : ViewModel() {
    var cameraPosition: GeoPoint? = null
    var cameraZoom: Double? = null
    var mapType: MapType? = null
    var lines: List<LineView> = emptyList()
    var markers: List<MapMarker> = emptyList()
}
