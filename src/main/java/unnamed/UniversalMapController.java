/*
 * Adapts UniversalMapViewFragmentImpl into a UniversalMapView. Setting methods log the new value
 * and forward it to the fragment or its GoogleMap, while route lines and route markers go through
 * a RouteRenderer. Four helpers are built lazily on the first call to their getter; creating the
 * marker manager or the order map controller also creates the camera controller. The constructor
 * registers a map event handler with the fragment and turns off the compass, user rotation and
 * user tilt. Map events reach eventListener; position changes first pass the current zoom to the
 * camera controller.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import timber.log.Timber;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Map controller that forwards its settings to the underlying map view and
 * draws route lines and route point markers on it.
 */
public final class UniversalMapController implements UniversalMapView {
    public final Context context;
    public final UniversalMapViewFragmentImpl mapView;
    /**
     * Passed to the route renderer, and held weakly by the click listener of the first route
     * marker.
     */
    public final MarkerTimeTooltip mapViewOwner;
    /**
     * These Lazy fields hold factories, and none runs until its getter is called. Kotlin's default
     * lazy initialises each value once, even under concurrent access.
     */
    public final Lazy routeRenderer$delegate;
    public final Lazy cameraController$delegate;
    public final Lazy markerManager$delegate;
    public final Lazy orderMapController$delegate;
    /**
     * Receives MoveStart, MoveEnd and MapPositionChanged. While it is null those events are
     * dropped, but position changes still reach the camera controller.
     */
    public Function1<? super MapEvents.Event, Unit> eventListener;

    /**
     * Construction builds none of the lazy helpers, because the three setters called at the end
     * touch only the fragment.
     */
    public UniversalMapController(final Context context, UniversalMapViewFragmentImpl mapView,
                           final MarkerTimeTooltip mapViewOwner
    ) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.mapView = mapView;
        this.mapViewOwner = mapViewOwner;
        Lazy lazy = LazyKt.lazy(new RouteRendererFactory());
        this.routeRenderer$delegate = lazy;
        this.cameraController$delegate = LazyKt.lazy(new CameraControllerFactory());
        this.markerManager$delegate = LazyKt.lazy(new MarkerManagerFactory());
        this.orderMapController$delegate = LazyKt.lazy(new OrderMapControllerFactory());
        // Local function reference bound to this controller as its receiver; invoke gets the
        // controller back from receiver.
        class MapEventHandler extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object argument) {
                MapEvents.Event event = (MapEvents.Event) argument;
                Intrinsics.checkNotNullParameter(event, "p0");
                UniversalMapController universalMapController = (UniversalMapController) receiver;
                Objects.requireNonNull(universalMapController);
                switch (event) {
                    case MoveStart: {
                        Function1 listener = universalMapController.eventListener;
                        if (listener == null) {
                            break;
                        }
                        listener.invoke(MapEvents.Event.MoveStart);
                        break;
                    }
                    case MoveEnd: {
                        Function1 listener = universalMapController.eventListener;
                        if (listener == null) {
                            break;
                        }
                        listener.invoke(MapEvents.Event.MoveEnd);
                        break;
                    }
                    // The camera controller gets the current zoom, as a float, before the listener
                    // runs, and also when no listener is set.
                    case MapPositionChanged: {
                        universalMapController.getCameraController().onVolumeChanged((float) universalMapController.getMapProjection().zoom);
                        Function1 listener = universalMapController.eventListener;
                        if (listener == null) {
                            break;
                        }
                        listener.invoke(MapEvents.Event.MapPositionChanged);
                        break;
                    }
                    // Any other event kind is ignored, and Unit is still returned.
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }

            MapEventHandler(UniversalMapController uc) {
                super(1, uc, UniversalMapController.class, "onMapEvent", "onMapEvent(Lcom/calrarex/universalmaps/core/UniversalMapView$Event;)V", 0);
            }
        }

        UniversalMapViewFragmentImpl universalMapFragment = (UniversalMapViewFragmentImpl) mapView;
        final MapEventHandler handler = new MapEventHandler(this);
        // Replaces whatever handler the fragment's moveEndListener held before.
        universalMapFragment.moveEndListener = handler;

        // The compass setting takes effect only if the fragment's GoogleMap already exists at this
        // point; the controller keeps no copy to apply later.
        this.setCompassEnabled(false);
        this.setMapRotationByUserEnabled(false);
        this.setTiltByUserEnabled(false);
    }

    /**
     * Builds the renderer from this controller and mapViewOwner.
     */
    class RouteRendererFactory extends Lambda implements Function0 {
        RouteRendererFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            UniversalMapController uc = UniversalMapController.this;
            return new RouteRenderer(uc, uc.mapViewOwner);
        }
    }
    /**
     * Calls getCameraController, so creating the marker manager also creates the camera controller
     * if it does not yet exist.
     */
    class MarkerManagerFactory extends Lambda implements Function0 {
        MarkerManagerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            UniversalMapController uc = UniversalMapController.this;
            return new MarkerManager(uc.context, uc,
                    uc.getCameraController());
        }
    }
    /**
     * Holds the controller through a WeakReference, so the MarkerController does not by itself
     * keep the controller reachable.
     */
    class CameraControllerFactory extends Lambda implements Function0 {
        CameraControllerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            WeakReference<UniversalMapView> controllerWeakReference = new WeakReference<>(UniversalMapController.this);
            return new MarkerController(controllerWeakReference);
        }
    }

    /**
     * Like the marker manager, this forces the camera controller to be created first.
     */
    class OrderMapControllerFactory extends Lambda implements Function0 {
        OrderMapControllerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            UniversalMapController uc = UniversalMapController.this;
            return new OrderMapController(uc.context, uc, uc.getCameraController());
        }
    }

    public final MarkerManager getMarkerManager() {
        return (MarkerManager) this.markerManager$delegate.getValue();
    }

    public final MarkerController getCameraController() {
        return (MarkerController) this.cameraController$delegate.getValue();
    }

    public final OrderMapController getOrderMapController() {
        return (OrderMapController) this.orderMapController$delegate.getValue();
    }

    /**
     * The zoom used for MapPositionChanged comes from this camera callbacks object.
     */
    public MapPositionImpl getMapProjection() {
        return ((UniversalMapViewFragmentImpl) mapView).getCameraCallbacks();
    }

    public final RouteRenderer getRouteRenderer() {
        return (RouteRenderer) this.routeRenderer$delegate.getValue();
    }

    /**
     * If the GoogleMap does not exist yet, only the log line happens, and nothing is remembered
     * for later.
     */
    public void setCompassEnabled(boolean value) {
        Timber.d("isCompassEnabled new value: " + value);
        com.google.android.gms.maps.GoogleMap googleMap = ((UniversalMapViewFragmentImpl) mapView).googleMap;
        if (googleMap != null) googleMap.getUiSettings().setCompassEnabled(value);
    }

    public void setMapRotationByUserEnabled(boolean value) {
        Timber.d("isMapRotationByUserEnabled new value: " + value);
        ((UniversalMapViewFragmentImpl) mapView).setRotateEnabled(value);
    }

    /**
     * Acts only when the requested value differs from the fragment's current state. Enabling needs
     * coarse or fine location permission; without either it logs a warning and returns with
     * nothing changed. Disabling needs no permission. Example: the fragment is off, true is
     * requested, coarse is denied and fine is granted; the fragment, the GoogleMap and the marker
     * controller are then all switched on.
     */
    public void setMyLocationEnabled(boolean value) {
        Timber.d("isMyLocationEnabled new value: " + value);
        UniversalMapViewFragmentImpl universalMapView = (UniversalMapViewFragmentImpl) mapView;
        boolean enabled = value;
        if (universalMapView.isMyLocationEnabled() != enabled) {
            boolean hasPermission;
            boolean allowed;
            boolean anyGranted;
            boolean fineGranted;
            // requireContext throws if the fragment is not attached; it is reached only when the
            // value is actually changing.
            Context context = universalMapView.requireContext();
            // 0 is PackageManager.PERMISSION_GRANTED. Fine location is checked only when coarse
            // location is not granted.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                    == 0) {
                hasPermission = true;
            } else {
                hasPermission = false;
            }
            boolean coarseGranted = hasPermission;
            if (!hasPermission) {
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                        == 0) {
                    fineGranted = true;
                } else {
                    fineGranted = false;
                }
                anyGranted = fineGranted;
            } else {
                anyGranted = coarseGranted;
            }
            if (!anyGranted && enabled) {
                allowed = false;
            } else {
                allowed = true;
            }
            if (!allowed) {
                Timber.tag("UniversalMapView");
                Timber.w("Try set isMyLocationEnabled to true, but no permission is granted, so aborting...");
                return;
            } else {
                // The fragment's state is set first, then the GoogleMap, then the marker
                // controller's location component; each of the last two is skipped if absent.
                universalMapView.setMyLocationEnabled(enabled);
                com.google.android.gms.maps.GoogleMap googleMap = ((UniversalMapViewFragmentImpl) mapView).googleMap;
                if (googleMap != null) {
                    boolean enabledValue = enabled;
                    googleMap.setMyLocationEnabled(enabledValue);
                }

                AnnotationManager markerController = ((UniversalMapViewFragmentImpl) mapView).markerController;
                if (markerController != null) {
                    markerController.toggleLocationComponent(enabled);
                }

                return;
            }
        }
    }

    public MapType getType() {
        return ((UniversalMapViewFragmentImpl) mapView).getType();
    }

    /**
     * Draws a route on the map.
     *
     * @param route          The {@link RouteInfo} object representing the route to be drawn.
     * @param startAddress   The starting address of the route.
     * @param finishAddress  The ending address of the route.
     */
    public final void drawRoute(RouteInfo route, GeoPoint startAddress, GeoPoint finishAddress) {
        Intrinsics.checkNotNullParameter(route, "route");
        RouteRenderer renderer = this.getRouteRenderer();
        Objects.requireNonNull(renderer);
        Intrinsics.checkNotNullParameter(route, "route");
        // All four lines are cleared for RouteInfo.EMPTY, a route with fewer than two points, or a
        // null address. Otherwise the route path and two connectors are drawn, and auxiliaryLine
        // is left as it was.
        if (Intrinsics.areEqual(route, RouteInfo.EMPTY) || route.getPoints().size() < 2 || startAddress == null || finishAddress == null) {
            List emptyList = EmptyList.INSTANCE;
            renderer.startConnector.setSegments(emptyList);
            renderer.finishConnector.setSegments(emptyList);
            renderer.routeLine.setSegments(emptyList);
            renderer.auxiliaryLine.setSegments(emptyList);
        } else {

            List<GeoPoint> path = route.getPoints();
            String color = renderer.routeColor();
            Intrinsics.checkNotNullParameter(path, "initialPath");
            Intrinsics.checkNotNullParameter(color, "initialColor");
            // Each line asks routeColor afresh, and each setSegments call replaces that line's
            // previous segments with a single segment.
            renderer.routeLine.setSegments(CollectionsKt.listOf(new LineSegment(path, color)));

            LineView startLine = renderer.startConnector;
            // Example: points A, B, C with start S and finish F give the route A-B-C, the start
            // connector S-A and the finish connector C-F.
            List connectedPoints = CollectionsKt.listOf(new GeoPoint[]{startAddress, CollectionsKt.first(route.getPoints())});
            color = renderer.routeColor();
            Intrinsics.checkNotNullParameter(connectedPoints, "initialPath");
            Intrinsics.checkNotNullParameter(color, "initialColor");
            startLine.setSegments(CollectionsKt.listOf(new LineSegment(connectedPoints, color)));

            LineView finishLine = renderer.finishConnector;
            List connectedPoints2 = CollectionsKt.listOf(new GeoPoint[]{CollectionsKt.last(route.getPoints()), finishAddress});
            color = renderer.routeColor();
            Intrinsics.checkNotNullParameter(connectedPoints2, "initialPath");
            Intrinsics.checkNotNullParameter(color, "initialColor");
            finishLine.setSegments(CollectionsKt.listOf(new LineSegment(connectedPoints2, color)));
        }
    }


    /**
     * With fewer than two addresses, every existing route marker is hidden and the list is
     * emptied. Otherwise all old markers are hidden first, then one marker per address is fetched
     * or created under the id MarkerOrderRoute plus its index. Markers left over from a longer
     * earlier list therefore stay hidden.
     */
    public final void drawRouteMarkers(List<? extends Address2> addresses) {
        RouteRenderer routeRenderer = getRouteRenderer();
        Objects.requireNonNull(routeRenderer);
        int index = 0;
        if (addresses.size() < 2) {
            Iterator<? extends MapMarker> iterator = routeRenderer.markers.iterator();
            while (iterator.hasNext()) {
                iterator.next().setVisible(false);
            }
            routeRenderer.markers = EmptyList.INSTANCE;
        } else {
            // The initial capacity equals the number of addresses.
            ArrayList origins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
            Iterator<? extends MapMarker> oldMarkers = routeRenderer.markers.iterator();
            while (oldMarkers.hasNext()) {
                oldMarkers.next().setVisible(false);
            }

            for (Object element : addresses) {
                int currentIndex = index + 1;
                // Throws ArithmeticException if the index counter has overflowed past
                // Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Address2 address = (Address2) element;
                MapMarker marker = routeRenderer.map.getOrAddMarker(
                        Intrinsics.stringPlus("MarkerOrderRoute", index));
                // With three addresses, index 0 gets the first-point icon, index 2 the last-point
                // icon and index 1 the intermediate icon. With exactly two addresses there is one
                // first icon and one last icon.
                marker.setIcon(index == 0
                        ? MarkerIconFactory.fromResource(telsanix.taxi711.R.drawable.white_ring_with_red_stroke_for_first_point)
                        : (index == CollectionsKt.getLastIndex(addresses)
                        ? MarkerIconFactory.fromResource(telsanix.taxi711.R.drawable.white_ring_with_blue_stroke_for_last_point)
                        : MarkerIconFactory.fromResource(telsanix.taxi711.R.drawable.white_ring_with_black_stroke_for_intermediate_point)));
                marker.setVisible(true);
                // Only the first marker reacts to clicks, through a listener that holds
                // mapViewOwner weakly; every other marker gets the no-op listener.
                marker.setClickListener(index == 0
                        ? new ViewClickListener(new WeakReference<>(routeRenderer.mapViewOwner))
                        : NoOpClickListener.INSTANCE);
                marker.getInfoWindow().setVisible(true);
                marker.getIcon().setAnchor(0.5f);

                // The marker is placed at the address's latitude and longitude. The new markers
                // list replaces the old one only after every marker is placed.
                marker.setPosition(new GeoPoint(address.getLatitude(), address.getLongitude()));
                origins.add(marker);
                index = currentIndex;
            }
            routeRenderer.markers = origins;
        }
    }

    public void setTiltByUserEnabled(boolean value) {
        Timber.d("isTiltByUserEnabled new value: " + value);
        ((UniversalMapViewFragmentImpl) mapView).setTiltEnabled(value);
    }

    /**
     * After the type changes, the route renderer is asked to redraw; this creates the renderer if
     * it does not exist yet.
     */
    public void setMapType(MapType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ((UniversalMapViewFragmentImpl) mapView).setMapType(value);
        Timber.d("type new value: " + value);
        getRouteRenderer().redraw();
    }

    /**
     * The bounds and the animation flag are passed unchanged to the fragment's camera move.
     */
    public void setBounds(MapBounds bounds, boolean animation) {
        Timber.d("setBounds: " + bounds);
        ((UniversalMapViewFragmentImpl) mapView).moveCameraToBounds(bounds, animation);
    }

    /**
     * Every marker returned by this method is hidden, so callers must call setVisible(true) to
     * show it.
     */
    @Override
    public MapMarker getOrAddMarker(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MapMarker marker = ((UniversalMapViewFragmentImpl) mapView).getOrAddMarker(id);
        marker.setVisible(false);
        return marker;
    }

    /**
     * Unlike getOrAddMarker, lines are returned without any change to their visibility.
     */
    public LineView getOrAddLine(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return ((UniversalMapViewFragmentImpl) mapView).getOrAddLine(id);
    }
}
