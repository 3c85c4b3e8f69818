/*
 * Fragment that shows a universal map (Google or Mapbox) in its layout: it gives the map's type,
 * the view the map is put in, the camera, and the markers and lines by id.
 */
package unnamed

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseMapFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), UniversalMapView {

    abstract val type: MapType

    abstract fun createMapContainer(): View

    abstract fun getCameraCallbacks(): MapPositionImpl

    abstract fun moveCameraToBounds(bounds: MapBounds, animate: Boolean)

    abstract override fun getOrAddMarker(id: String): MapMarker

    abstract fun getOrAddLine(id: String): LineView
}
