package unnamed;

import com.google.maps.android.collections.MarkerManager;
import org.locationtech.jts.geom.LineSegment;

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
    public final MapViewHolder mapView;
    public final MapViewOwner mapViewOwner;
    public final LazyValue routeRenderer$delegate;
    public final LazyValue cameraController$delegate;
    public final LazyValue markerManager$delegate;
    public UnaryFunction<? super UniversalMapView.Event, UnitValue> eventListener;

    public UniversalMapController(final Context context, MapViewHolder mapView,
                           final MapViewOwner mapViewOwner
    ) {
        super();
        ListUtils.checkParameter(context, "context");
        this.context = context;
        this.mapView = mapView;
        this.mapViewOwner = mapViewOwner;
        LazyValue lazy = Lazies.of(new RouteRendererFactory());
        this.routeRenderer$delegate = lazy;
        this.cameraController$delegate = Lazies.of(new CameraControllerFactory());
        this.markerManager$delegate = Lazies.of(new MarkerManagerFactory());
        class MapEventHandler extends FunctionRef implements UnaryFunction {
            @Override
            public Object invoke(Object argument) {
                UniversalMapView.Event event = (UniversalMapView.Event) argument;
                ListUtils.checkParameter(event, "p0");
                UniversalMapController universalMapController = (UniversalMapController) receiver;
                Objects.requireNonNull(universalMapController);
                switch (event) {
                    case MoveStart: {
                        UnaryFunction listener = universalMapController.eventListener;
                        if (listener == null) {
                            break;
                        }
                        listener.invoke(UniversalMapView.Event.MoveStart);
                        break;
                    }
                    case MoveEnd: {
                        UnaryFunction listener = universalMapController.eventListener;
                        if (listener == null) {
                            break;
                        }
                        listener.invoke(UniversalMapView.Event.MoveEnd);
                        break;
                    }
                    case MapPositionChanged: {
                        universalMapController.getCameraController().onCameraMoved((float) ((CameraProjection) universalMapController.getMapProjection()).zoom);
                        UnaryFunction listener = universalMapController.eventListener;
                        if (listener == null) {
                            break;
                        }
                        listener.invoke(UniversalMapView.Event.MapPositionChanged);
                        break;
                    }
                    default:
                        break;
                }
                return UnitValue.INSTANCE;
            }

            MapEventHandler(UniversalMapController uc) {
                super(1, uc, UniversalMapController.class, "onMapEvent", "onMapEvent(Lcom/calrarex/universalmaps/core/UniversalMapView$Event;)V", 0);
            }
        }

        UniversalMapFragment universalMapFragment = (UniversalMapFragment) mapView;
        final MapEventHandler handler = new MapEventHandler(this);
        universalMapFragment.moveEndListener = handler;

        this.setCompassEnabled(false);
        this.setMapRotationByUserEnabled(false);
        this.setTiltByUserEnabled(false);
    }

    class RouteRendererFactory extends LambdaBase implements NullaryFunction {
        RouteRendererFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            UniversalMapController uc = UniversalMapController.this;
            return new RouteRenderer(uc, uc.mapViewOwner);
        }
    }
    class MarkerManagerFactory extends LambdaBase implements NullaryFunction {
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
    class CameraControllerFactory extends LambdaBase implements NullaryFunction {
        CameraControllerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            int frequency = CameraController.DEFAULT_VALUE;
            WeakReference<UniversalMapController> controllerWeakReference = new WeakReference<>(UniversalMapController.this);
            return new WeakCameraController(controllerWeakReference);
        }
    }

    public final MarkerManager getMarkerManager() {
        return (MarkerManager) this.markerManager$delegate.getValue();
    }

    public final CameraController getCameraController() {
        return (CameraController) this.cameraController$delegate.getValue();
    }

    @Override
    public MapProjection getMapProjection() {
        return ((UniversalMapFragment) mapView).cameraCallbacks;
    }

    public final RouteRenderer getRouteRenderer() {
        return (RouteRenderer) this.routeRenderer$delegate.getValue();
    }

    public void setCompassEnabled(boolean value) {
        Logger2.root.debug("isCompassEnabled new value: " + value);
        ((UniversalMapFragment) mapView).setTrafficEnabled(value);
    }

    public void setMapRotationByUserEnabled(boolean value) {
        Logger2.root.debug("isMapRotationByUserEnabled new value: " + value);
        ((UniversalMapFragment) mapView).setScrollable(value);
    }

    public void setMyLocationEnabled(boolean value) {
        Logger2.Root logger2 = Logger2.root;
        logger2.debug("isMyLocationEnabled new value: " + value);
        UniversalMapFragment universalMapView = (UniversalMapFragment) mapView;
        boolean enabled = value;
        if (universalMapView.mapVisible != enabled) {
            boolean hasPermission;
            boolean allowed;
            boolean anyGranted;
            boolean fineGranted;
            Context context = universalMapView.requireMapContext();
            if (PermissionChecks.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
                    == 0) {
                hasPermission = true;
            } else {
                hasPermission = false;
            }
            boolean coarseGranted = hasPermission;
            if (!hasPermission) {
                if (PermissionChecks.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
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
                logger2.tag("UniversalMapView");
                logger2.log("Try set isMyLocationEnabled to true, but no permission is granted, so aborting...");
                return;
            } else {
                universalMapView.mapVisible = enabled;
                MapHandle googleMap = ((UniversalMapFragment) mapView).googleMap;
                if (googleMap != null) {
                    boolean enabledValue = enabled;
                    try {
                        googleMap.delegate.setMyLocationEnabled(enabledValue);
                    } catch (RemoteException exception) {
                        throw new RuntimeRemoteException(exception);
                    }
                }

                MarkerController markerController = ((UniversalMapFragment) mapView).markerController;
                if (markerController != null) {
                    markerController.setLocationEnabled(enabled);
                }

                return;
            }
        }
    }

    @Override
    public MapType getType() {
        return ((UniversalMapFragment) mapView).getType();
    }

    /**
     * Draws a route on the map.
     *
     * @param route          The {@link RouteInfo} object representing the route to be drawn.
     * @param startAddress   The starting address of the route.
     * @param finishAddress  The ending address of the route.
     */
    public final void drawRoute(RouteInfo route, GeoPoint startAddress, GeoPoint finishAddress) {
        ListUtils.checkParameter(route, "route");
        RouteRenderer renderer = this.getRouteRenderer();
        Objects.requireNonNull(renderer);
        ListUtils.checkParameter(route, "route");
        if (ListUtils.areEqual(route, RouteInfo.EMPTY) || route.getPoints().size() < 2 || startAddress == null || finishAddress == null) {
            List emptyList = EmptyItems.INSTANCE;
            renderer.startConnector.setSegments(emptyList);
            renderer.finishConnector.setSegments(emptyList);
            renderer.routeLine.setSegments(emptyList);
            renderer.auxiliaryLine.setSegments(emptyList);
        } else {
            int lineConstant = MapLine.Constants.DEFAULT_VALUE;

            List<GeoPoint> path = route.getPoints();
            String color = renderer.routeColor();
            ListUtils.checkParameter(path, "initialPath");
            ListUtils.checkParameter(color, "initialColor");
            renderer.routeLine.setSegments(AppUtils.singletonList(new LineSegment(path, color)));

            MapLine startLine = renderer.startConnector;
            List connectedPoints = AppUtils.listOf(new GeoPoint[]{startAddress, ListAccess.first(route.getPoints())});
            color = renderer.routeColor();
            ListUtils.checkParameter(connectedPoints, "initialPath");
            ListUtils.checkParameter(color, "initialColor");
            startLine.setSegments(AppUtils.singletonList(new LineSegment(connectedPoints, color)));

            MapLine finishLine = renderer.finishConnector;
            List connectedPoints2 = AppUtils.listOf(new GeoPoint[]{ListAccess.last(route.getPoints()), finishAddress});
            color = renderer.routeColor();
            ListUtils.checkParameter(connectedPoints2, "initialPath");
            ListUtils.checkParameter(color, "initialColor");
            finishLine.setSegments(AppUtils.singletonList(new LineSegment(connectedPoints2, color)));
        }
    }


    public final void drawRouteMarkers(List<? extends Address2> addresses) {
        RouteRenderer routeRenderer = getRouteRenderer();
        Objects.requireNonNull(routeRenderer);
        int index = 0;
        if (addresses.size() < 2) {
            Iterator<? extends MapMarker> iterator = routeRenderer.orderMarkers.iterator();
            while (iterator.hasNext()) {
                iterator.next().setVisible(false);
            }
            routeRenderer.orderMarkers = EmptyItems.INSTANCE;
        } else {
            ArrayList origins = new ArrayList<>(CollectionHelpers.sizeOrDefault(addresses, 10));

            for (Object element : addresses) {
                int currentIndex = index + 1;
                if (index < 0) {
                    AppUtils.throwIndexOverflow();
                    throw null;
                }
                Address2 address = (Address2) element;
                MapMarker marker = routeRenderer.map.getOrAddMarker(
                        ListUtils.concat("MarkerOrderRoute", index));
                marker.setIcon(index == 0
                        ? MarkerIcons.fromResource(telsanix.taxi711.R.drawable.white_ring_with_red_stroke_for_first_point)
                        : (index == AppUtils.lastIndex(addresses)
                        ? MarkerIcons.fromResource(telsanix.taxi711.R.drawable.white_ring_with_blue_stroke_for_last_point)
                        : MarkerIcons.fromResource(telsanix.taxi711.R.drawable.white_ring_with_black_stroke_for_intermediate_point)));
                marker.setVisible(true);
                marker.setClickListener(index == 0
                        ? new ViewClickListener(new WeakReference<>(routeRenderer.mapViewOwner))
                        : NoOpClickListener.INSTANCE);
                marker.getInfoWindow().setVisible(true);
                marker.getIcon().setAnchor(0.5f);

                marker.setPosition(AddressMappings.toPosition(address));
                origins.add(marker);
                index = currentIndex;
            }
            routeRenderer.orderMarkers = origins;
        }
    }

    public void setTiltByUserEnabled(boolean value) {
        Logger2.root.debug("isTiltByUserEnabled new value: " + value);
        ((UniversalMapFragment) mapView).setGesturesEnabled(value);
    }

    public void setMapType(MapType value) {
        ListUtils.checkParameter(value, "value");
        ((UniversalMapFragment) mapView).setMapType(value);
        Logger2.root.debug("type new value: " + value);
        getRouteRenderer().redraw();
    }

    @Override
    public void setBounds(MapBounds bounds, boolean animation) {
        Logger2.root.debug("setBounds: " + bounds);
        ((UniversalMapFragment) mapView).setBounds(bounds, animation);
    }

    @Override
    public MapMarker getOrAddMarker(String id) {
        ListUtils.checkParameter(id, "id");
        MapMarker marker = ((UniversalMapFragment) mapView).getOrAddMarker(id);
        marker.setVisible(false);
        return marker;
    }

    @Override
    public MapLine getOrAddLine(String id) {
        ListUtils.checkParameter(id, "id");
        return ((UniversalMapFragment) mapView).getOrAddLine(id);
    }
}
