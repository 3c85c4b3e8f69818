/*
 * Hosts one of two map engines in a single fragment: a Google map for every map type except the
 * Mapbox one, and a Mapbox map for that one. Each engine's view is created on first use and added
 * to the same FrameLayout container. Map type, camera centre and zoom, markers and lines live in
 * the view model, so they outlive the view and are reattached in onViewCreated. Both setMapType
 * and onViewCreated go through launchSetMapType, which initialises the chosen engine once the
 * lifecycle is created. Both engines' camera listeners feed scheduleMoveEnd, and the lifecycle
 * callbacks are forwarded to whichever engine views exist.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.LineManager
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import timber.log.Timber
import telsanix.taxi711.R
import com.google.android.gms.maps.MapView as GoogleMapView

/**
 * The lint suppression covers the location-layer calls (googleMap.isMyLocationEnabled and
 * toggleLocationComponent), which lint would otherwise flag as lacking a permission check.
 */
@SuppressLint("MissingPermission")
class UniversalMapViewFragmentImpl : BaseMapFragment(R.layout.universal_maps_fragment_root) {
    private val viewModel: MapViewModel by lazy {
        ViewModelProvider(this)[MapViewModel::class.java]
    }
    @JvmField var googleMap: GoogleMap? = null
    private var mapboxMap: MapboxMap? = null
    /**
     * Receives lambdas instead of values so it always reads the current map instances, which are
     * replaced when engines are created and cleared in onViewCreated's counterpart onDestroyView;
     * the last lambda copies a camera's centre and zoom into the view model, where onViewCreated
     * reads them back.
     */
    private val cameraCallbacks = MapPositionImpl(
        { googleMap },
        { mapboxMap },
        { mapType },
        {
            viewModel.cameraPosition = it.center
            viewModel.cameraZoom = it.zoom
        }
    )
    /**
     * The provider lambda stores the current mapType in the view model, falling back to the
     * provider it is given only while mapType is still null.
     */
    private val mapOverlayCallbacks = MapOverlayCallbacks(
        { googleMapHolder },
        { cameraCallbacks },
        { mapboxMap },
        { provider -> viewModel.mapType = mapType ?: provider }
    ).apply {
        // a tap on a marker goes to that marker's click listener, if it has one
        markerClickListener = { tapped ->
            val listener = viewModel.markers.firstOrNull { it.hasMarker(tapped) }?.clickListener
            listener?.onClick(view)
            listener != null
        }
    }
    @JvmField var moveEndListener: ((MapEvents.Event) -> Unit)? = null
    private var googleMapView: GoogleMapView? = null
    private var mapView: MapView? = null
    private var mapAttrs: UniversalMapAttrs? = null
    private var tileOverlay: TileOverlay? = null
    /**
     * Written by the Google camera-move-started listener and read by scheduleMoveEnd for Google
     * events.
     */
    private var startReason: Int? = null
    /**
     * Written by the Mapbox camera-move-started listener and read by scheduleMoveEnd for Mapbox
     * idle events.
     */
    private var endReason: Int? = null
    /**
     * Built once the Google map is ready; its lambda goes through checkNotNull, so reading its map
     * after onDestroyView has cleared googleMap throws.
     */
    private var googleMapHolder: GoogleMapHolder? = null
    private var mapboxLineRenderer: LineManager? = null
    @JvmField var markerController: AnnotationManager? = null
    private var lineController: InfoWindowManager? = null
    /**
     * The delayed MoveEnd still waiting to run, if any; a new schedule and onDestroyView both
     * remove it from mainHandler.
     */
    private var moveEndRunnable: Runnable? = null

    var isInteractive: Boolean = true
        private set

    /**
     * Each setter pushes the value only to the engines that exist at that moment.
     */
    var isGesturesEnabled: Boolean = false
        set(value) {
            field = value
            googleMap?.uiSettings?.setAllGesturesEnabled(field)
            mapboxMap?.uiSettings?.setAllGesturesEnabled(field)
        }

    var isRotateEnabled: Boolean = true
        set(value) {
            field = value
            googleMap?.uiSettings?.isRotateGesturesEnabled = field
            mapboxMap?.uiSettings?.isRotateGesturesEnabled = field
        }

    var isScrollable: Boolean = true

    var isTiltEnabled: Boolean = true
        set(value) {
            field = value
            mapboxMap?.uiSettings?.isTiltGesturesEnabled = value
            googleMap?.uiSettings?.isTiltGesturesEnabled = field
        }

    var isMapLoaded: Boolean = false

    private var mapType: MapType? = null

    /**
     * Zero or a negative value makes scheduleMoveEnd send MoveEnd at once instead of posting it.
     */
    var moveEndDelay: Long = 0L
        set(value) {
            field = value
            Timber.d("New moveEndDelay: $value")
        }

    var isMyLocationEnabled: Boolean = false

    /**
     * Bound to the main looper, so delayed MoveEnd callbacks reach the listener on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Throws until mapType is first set by onViewCreated or setMapType.
     */
    override val type: MapType
        get() = mapType ?: throw IllegalStateException("type must not be null")

    /**
     * The view and map are created only on the first call; later calls reapply the style, move the
     * view into the container, reattach lines and markers, and reset the listeners. The Google
     * setters replace any earlier listener rather than adding another one.
     */
    private suspend fun initGoogleMap() {
        if (googleMapView == null && googleMap == null) {
            // The view is created after the fragment has already gone through its own lifecycle
            // steps, so it is driven by hand through create, start and resume to match.
            googleMapView = GoogleMapView(requireContext()).also { it.onCreate(null) }
            googleMapView?.onStart()
            googleMapView?.onResume()
            // Suspends until getMapAsync delivers the map, then resumes the coroutine with it.
            googleMap = googleMapView?.let { view ->
                suspendCoroutine { continuation ->
                    view.getMapAsync { continuation.resume(it) }
                }
            }
            googleMap?.isMyLocationEnabled = isMyLocationEnabled
            googleMapHolder = GoogleMapHolder { checkNotNull(googleMap) }
        }
        // the style is applied on each call, so a style changed after the map exists (night) is drawn
        val style = MapType.Google.INSTANCE.style as? RawResourceStyle
        if (style != null) {
            googleMapHolder?.let { holder ->
                holder.map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(AppContextHolder.application, style.rawRes)
                )
            }
        }
        // Takes the Mapbox view out of the container; the Google view is added only when it has no
        // parent, since adding a view that already has a parent throws.
        mapView?.let { findMapContainer()?.removeView(it) }
        if (googleMapView?.parent == null) {
            googleMapView?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            googleMapView?.let { findMapContainer()?.addView(it) }
        }
        // The cast holds because getOrAddLine only ever creates LineViewImpl entries.
        viewModel.lines.forEach { (it as LineViewImpl).onGoogleMapReady() }
        viewModel.markers.forEach { it.addToMap() }
        googleMap?.setOnCameraMoveStartedListener { reason -> startReason = reason }
        googleMap?.setOnCameraMoveListener { mapOverlayCallbacks.onCameraMove() }
        googleMap?.setOnCameraMoveCanceledListener { scheduleMoveEnd(byUser = true) }
        googleMap?.setOnCameraIdleListener { scheduleMoveEnd(byUser = true) }
        googleMap?.setOnMapClickListener { mapOverlayCallbacks.onMapClick(it) }
        googleMap?.setOnMapLongClickListener { mapOverlayCallbacks.onMapLongClick(it) }
        googleMap?.setOnPolylineClickListener { mapOverlayCallbacks.onPolylineClick(it) }
        googleMap?.setOnMarkerClickListener { mapOverlayCallbacks.onMarkerClick(it) }
    }

    /**
     * As with Google, the view is created once. The manager block runs only while markerController
     * is null, so the Mapbox camera listeners, which accumulate when added, are registered once
     * per view. After onDestroyView clears markerController, the block builds everything again
     * against the new view.
     */
    private suspend fun initMapboxMap() {
        if (mapView == null && mapboxMap == null) {
            mapView = MapView(requireContext()).also { it.onCreate(null) }
            mapView?.onStart()
            mapView?.onResume()
        }
        if (mapView?.parent == null) {
            mapView?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            mapView?.let { findMapContainer()?.addView(it) }
        }
        // Suspends until awaitMap hands back the Mapbox map for this view.
        mapboxMap = mapView?.let { view -> suspendCoroutineUninterceptedOrReturn<MapboxMap> { MapCoroutinesKt.awaitMap(view, it) } }
        val mapboxStyle = MapType.Mapbox.INSTANCE.style as? UrlMapStyle
        val styleUrl = mapboxStyle?.url
        if (styleUrl != null) {
            mapboxMap?.setStyle(Style.Builder().fromUri(styleUrl))
        }
        val style = mapboxMap?.awaitStyle()
        if (style != null && markerController == null) {
            // lineController has to exist before markerController, which receives it.
            mapboxLineRenderer = LineManager(mapView!!, mapboxMap!!, style)
            lineController = InfoWindowManager(mapView!!, mapboxMap!!)
            markerController = AnnotationManager(mapboxMap!!, mapView!!, lineController!!, style)
            mapboxMap?.addOnCameraMoveStartedListener { reason -> endReason = reason }
            mapboxMap?.addOnCameraIdleListener { scheduleMoveEnd(byUser = false) }
            mapboxMap?.addOnCameraMoveListener { mapOverlayCallbacks.onCameraMove() }
        }
        // Runs on every call, so the location layer follows the latest isMyLocationEnabled value.
        markerController?.toggleLocationComponent(isMyLocationEnabled)
    }

    override fun createMapContainer(): View = findMapContainer()
        ?: throw NullPointerException("Map view container is null")

    /**
     * Null before the view exists and after it is destroyed.
     */
    fun findMapContainer(): FrameLayout? = view?.findViewById(R.id.universal_maps_fragment_root_view)

    /**
     * For a bundleTag of "main" this returns "initialMapType::main"; it throws when the fragment
     * has no arguments.
     */
    fun getInitialMapTypeKey(): String {
        val args = arguments
            ?: throw IllegalStateException("Arguments must not be null. Make sure that you've created UniversalMapView using AndroidUniversalMapFactory")
        return "initialMapType::${args.getString("bundleTag")}"
    }

    // Reports MoveEnd to the listener, delayed by moveEndDelay when it is positive
    fun scheduleMoveEnd(byUser: Boolean) {
        if (byUser && startReason == 3) {
            return
        }
        if (!byUser && endReason != 1) {
            return
        }
        // Removed even on the immediate path, so a delayed MoveEnd still pending from an earlier
        // non-zero delay cannot fire afterwards.
        moveEndRunnable?.let(mainHandler::removeCallbacks)
        if (moveEndDelay <= 0L) {
            moveEndListener?.invoke(MapEvents.Event.MoveEnd)
            return
        }
        val runnable = Runnable { moveEndListener?.invoke(MapEvents.Event.MoveEnd) }
        this.moveEndRunnable = runnable
        mainHandler.postDelayed(runnable, moveEndDelay)
    }

    override fun getCameraCallbacks(): MapPositionImpl = cameraCallbacks

    fun setMapType(value: MapType) {
        // Set synchronously so type is readable at once, even though the engine set-up waits for
        // the lifecycle.
        mapType = value
        launchSetMapType(value)
    }

    private fun launchSetMapType(type: MapType) {
        // The block runs only once the lifecycle has reached CREATED and is suspended while it is
        // below that state.
        lifecycle.coroutineScope.launchWhenCreated {
            // kept for a view created again (once created, the fragment has its view model)
            viewModel.mapType = type
            // Every type other than Mapbox, including hybrid and custom-tile types, uses the
            // Google engine.
            if (type != MapType.Mapbox.INSTANCE) {
                initGoogleMap()
                applyGoogleType(type)
            } else {
                initMapboxMap()
            }
        }
    }

    // Google's normal or hybrid map, or an empty one under the tiles of a tile map
    private fun applyGoogleType(type: MapType) {
        val map = googleMap ?: return
        // The previous overlay is removed first, so moving from one tile type to another does not
        // stack overlays.
        tileOverlay?.remove()
        tileOverlay = null
        map.mapType = when (type) {
            MapType.GoogleHybrid.INSTANCE -> GoogleMap.MAP_TYPE_HYBRID
            is MapType.CustomTile -> GoogleMap.MAP_TYPE_NONE
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
        if (type is MapType.CustomTile) {
            tileOverlay = map.addTileOverlay(TileOverlayOptions().tileProvider(CustomTileProvider(type)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleMapView?.onCreate(savedInstanceState)
        mapView?.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Cancels a pending MoveEnd so the listener is not called after the view is gone.
        moveEndRunnable?.let(mainHandler::removeCallbacks)
        markerController?.let { controller ->
            controller.clearInfoWindows()
            controller.symbolManager.onDestroy()
        }
        lineController?.let { controller ->
            controller.markers.clear()
            controller.mapView.removeOnDidFinishRenderingFrameListener(controller)
            controller.initialised = false
        }
        mapView?.onDestroy()
        googleMapView?.onDestroy()
        // Clearing these references makes the null guards in initGoogleMap and initMapboxMap build
        // fresh views and managers for the next view.
        mapView = null
        mapboxMap = null
        googleMapView = null
        googleMap = null
        markerController = null
        lineController = null
        super.onDestroyView()
    }

    override fun moveCameraToBounds(bounds: MapBounds, animate: Boolean) {
        // Only logs; both calls below then do nothing.
        if (googleMap == null && mapboxMap == null) {
            Timber.tag("UniversalMapView")
            Timber.w("All maps are null. So can not apply bounds...")
        }
        // Any exception from the Google move is swallowed, so the Mapbox move still runs.
        runCatching { googleMap?.moveToBounds(bounds, animate) }
        mapboxMap?.let { map ->
            val latLngBounds = LatLngBounds.Builder()
                .includes(bounds.points.map { MapCoroutinesKt.toLatLng(it) })
                .build()
            val padding = bounds.paddingPx()
            // The same padding value is applied to all four sides; the animated path takes 300 ms.
            val update = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding, padding, padding, padding)
            if (animate) {
                map.animateCamera(update, 300, null)
            } else {
                map.moveCamera(update, null)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause called on $this")
        mapView?.onPause()
        googleMapView?.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
        googleMapView?.onLowMemory()
    }

    /**
     * The new list replaces the view model's list instead of changing it in place. The marker
     * holds this fragment only through a weak reference, so the view model, which outlives the
     * view, does not keep the fragment reachable.
     */
    override fun getOrAddMarker(id: String): MapMarker {
        val existing = viewModel.markers.firstOrNull { it.tag == id }
        if (existing == null) {
            val marker = MapMarker(id)
            marker.mapView = WeakReference(this)
            val markers = viewModel.markers.toMutableList()
            markers.add(marker)
            if (markers.size != markers.map { it.tag }.toSet().size) {
                throw IllegalArgumentException("There are can not be 2 markers with same id in the list")
            }
            viewModel.markers = markers
            return marker
        }
        return existing
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume called on $this")
        mapView?.onResume()
        googleMapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
        googleMapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        googleMapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        googleMapView?.onStop()
    }

    /**
     * After the view is created again, view model entries still point at the previous fragment, so
     * their weak references are pointed at this one first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.lines.forEach { (it as LineViewImpl).lineView = WeakReference(this) }
        viewModel.markers.forEach { it.mapView = WeakReference(this) }
        Timber.d("View model saved selected map type: ${viewModel.mapType}")
        Timber.d("View model argument map type: ${getArgument<MapType?>(getInitialMapTypeKey())}")
        // Resolution order: the type saved in the view model, then the argument stored under the
        // initial-type key, then the plain Google type.
        mapType = viewModel.mapType
            ?: getArgument<MapType?>(getInitialMapTypeKey())
            ?: MapType.Google.INSTANCE
        lifecycle.coroutineScope.launchWhenCreated {
            // The camera is restored only when both centre and zoom were saved.
            if (viewModel.cameraZoom != null && viewModel.cameraPosition != null) {
                cameraCallbacks.location = viewModel.cameraPosition!!
                cameraCallbacks.zoom = viewModel.cameraZoom!!
            }
        }
        // type cannot throw here, because mapType was just set to a non-null value.
        launchSetMapType(type)
    }

    /**
     * Same as getOrAddMarker, except that finding an existing id also logs a warning.
     */
    override fun getOrAddLine(id: String): LineView {
        val existing = viewModel.lines.firstOrNull { it.id == id }
        if (existing == null) {
            val line = LineViewImpl(id)
            line.lineView = WeakReference(this)
            val lines = viewModel.lines.toMutableList()
            lines.add(line)
            if (lines.size != lines.map { it.id }.toSet().size) {
                throw IllegalArgumentException("There are can not be 2 lines with same id in the list")
            }
            viewModel.lines = lines
            return line
        }
        Timber.tag("UniversalMapView")
        Timber.w("Line with id $id already exists in the map. Returning existing...")
        return existing
    }
}
