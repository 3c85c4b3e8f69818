/*
 * Switches the fragment's map to a KnownMapType. On the lifecycle scope it tears down the other
 * provider's objects and sets up the matching map, then applies the map style, zoom, tilt and an
 * optional custom tile overlay. It then reapplies the interaction, zoom, debug and traffic
 * settings to whichever map exists, notifies the view model's camera and marker callbacks, and
 * restores padding. googleMap, mapboxMap and mapAttrs are shared with the setup methods and with
 * later calls, so each branch nulls the references it leaves behind.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

fun UniversalMapViewFragmentImpl.setTypeCoroutine(type: MapType) {
    val viewModel = getViewModel()

    // The view-model type is set right away, before the coroutine runs; any other MapType reaches
    // the throw at the end.
    if(type is KnownMapType) {
        viewModel.mapType = type
        Log2.log("set type internal $type")

        lifecycleScope.launch {

            // Google, hybrid and custom-tile types share the Google branch; the Mapbox branch
            // cancels the provider's animator before dropping it.
            when (type) {
                is KnownMapType.GoogleHybrid,
                is KnownMapType.Google,
                is KnownMapType.CustomTile -> {
                    // Initialize Google Maps
                    markerController?.clear()
                    mapController = null
                    markerController = null
                    lineController = null
                    mapboxMap = null
                    mapView?.let { removeFromParent(it) }
                    mapView = null
                    setupGoogleMap()
                }
                // Initialize Mapbox
                is KnownMapType.Mapbox -> {
                    mapProvider?.animator?.let {
                        it.cancel()
                    }
                    mapProvider = null
                    googleMap = null
                    googleMapView?.let { removeFromParent(it) }
                    googleMapView = null

                    setupMapboxMap()
                }
                else -> {}
            }

            // Cleaning up
            mapAttrs?.remove()
            mapAttrs = null

            // This runs only while a Google map reference is set; a Mapbox type here throws inside
            // the coroutine.
            googleMap?.let {
                when (type) {
                    is KnownMapType.Mapbox -> {
                        throw IllegalArgumentException(
                            "Can not set Mapbox type to GoogleMap"
                        )
                    }
                    else -> {
                        // Google maps to 1, hybrid to 4 and custom tile to 0.
                        it.setMapType(when (type) {
                            KnownMapType.Google -> 1
                            KnownMapType.GoogleHybrid -> 4
                            else -> 0
                        })

                        it.setZoom(type.zoom)
                        it.setTilt(type.tilt)
                    }
                }
            }

            // Example: a CustomTile type with googleMap set yields a provider; if googleMap is
            // null, or the type is any other, tileProvider and mapAttrs both end up null.
            val tileProvider = (type as? KnownMapType.CustomTile)?.takeIf { googleMap != null }?.let { customTileType ->
                Log.i("UniversalMapView", "Setting custom tile provider to Google Map. URL: ${customTileType.url}")
                CustomTileProvider(customTileType)
            }

            // Keeping the overlay in mapAttrs lets the next call remove it during cleanup.
            mapAttrs = (tileProvider?.let {
                TileOverlayOptions().also { options -> options.tileProvider = TileProviderWrapper(it) }.let { options ->
                    googleMap?.addTileOverlay(options)
                }
            })

            // Apply the type's settings to MapboxMap
            mapboxMap?.let { mapboxRef ->
                // Update zoom and tilt
                try {
                    // A Google type throws here, but the surrounding catch only prints it, so zoom
                    // and tilt are just skipped.
                    when (type) {
                        is KnownMapType.Google,
                        is KnownMapType.GoogleHybrid -> throw IllegalArgumentException(
                            "Can not set Google or Google Hybrid type to MapboxMap"
                        )
                        else -> {
                            mapboxRef.d.l(type.zoom)
                            mapboxRef.d.m(type.tilt)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // Assigning the property to itself passes the current value through its setter again.
            isTrafficEnabled = isTrafficEnabled

            // This is google
            googleMap?.let { g ->
                g.uiSettings?.let {
                    it.setAllGesturesEnabled(isInteractive)
                }
            }
            // This is mapbox
            val mapbox = mapboxMap
            mapbox?.let { uiSettings ->
                uiSettings.b?.apply {
                    rotateGesturesEnabled = isInteractive
                    tiltGesturesEnabled = isInteractive
                    scrollGesturesEnabled = isInteractive
                    doubleTapGesturesEnabled = isInteractive
                    zoomGesturesEnabled = isInteractive
                    quickZoomGesturesEnabled = isInteractive
                }
            }


            isScrollable = isScrollable


            isZoomable = isZoomable

            // This runs after the interactive flags, so isZoomable overrides the zoom gesture
            // value that was just set from isInteractive.
            googleMap?.uiSettings?.setZoomGesturesEnabled(isZoomable)
            mapboxMap?.b?.zoomGesturesEnabled = isZoomable


            isGesturesEnabled = isGesturesEnabled


            isDebugEnabled = isDebugEnabled

            googleMap?.uiSettings?.setDebugEnabled(isDebugEnabled)


            isScrollable = isScrollable

            viewModel.cameraCallbacks.takeIf { it.isNotEmpty() }?.forEach { it.onMapTypeChanged() }
            viewModel.markerCallbacks.takeIf { it.isNotEmpty() }?.forEach { it.onMapTypeChanged() }
            // Padding is restored only when the fragment is attached and one of the maps exists;
            // the same viewModel.padding is passed twice.
            if(isAttached && (googleMap != null || mapboxMap != null)) {
                cameraCallbacks.update(false)
                Log2.log("Restored padding: ${viewModel.padding}")
                mapOverlayCallbacks.applyPadding(
                    viewModel.padding,
                    viewModel.padding,
                    false
                )
            }
        }
    } else {
        throw IllegalArgumentException("Map type must be obtained via MapType interface methods")
    }
}
