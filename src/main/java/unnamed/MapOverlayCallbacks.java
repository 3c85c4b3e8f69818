/*
 * Receives the map's gesture callbacks for the universal map fragment. A camera move copies the
 * moving map's camera (center, zoom, tilt, bearing) into the fragment's camera state and reports
 * which provider's map moved; clicks on the map, a polyline or a marker go to the listener set for
 * them (a marker click with no listener is left to the map's default handling).
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MapOverlayCallbacks {

    /**
     * The suppliers are asked anew on each event, so every callback sees the map and camera
     * current at that moment; a null holder or Mapbox map means that provider is not showing.
     */
    private final Function0<GoogleMapHolder> googleMapHolder;
    private final Function0<MapPositionImpl> camera;
    private final Function0<MapboxMap> mapboxMap;
    private final Function1<MapType, Unit> setMapProvider;

    /**
     * The listeners are public and may stay null, and a null listener turns its event into a
     * no-op.
     */
    public Function1<GeoPoint, Unit> mapClickListener;
    public Function1<GeoPoint, Unit> mapLongClickListener;
    public Function1<Polyline, Unit> polylineClickListener;
    public Function1<Marker, Boolean> markerClickListener;

    public MapOverlayCallbacks(Function0<GoogleMapHolder> googleMapHolder, Function0<MapPositionImpl> camera,
                               Function0<MapboxMap> mapboxMap, Function1<MapType, Unit> setMapProvider) {
        this.googleMapHolder = googleMapHolder;
        this.camera = camera;
        this.mapboxMap = mapboxMap;
        this.setMapProvider = setMapProvider;
    }

    public void onCameraMove() {
        MapPositionImpl position = this.camera.invoke();
        GoogleMapHolder holder = this.googleMapHolder.invoke();
        MapboxMap mapbox = this.mapboxMap.invoke();
        // Google is checked first: when both suppliers give a map, Google's camera is copied and
        // Google is reported, and with neither map nothing is copied or reported.
        if (holder != null) {
            CameraPosition camera = holder.getMap().getCameraPosition();
            // The fields are overwritten one by one in the same object the camera supplier
            // returns, so anyone holding that object sees the new values.
            position.setLocation(new GeoPoint(camera.target.latitude, camera.target.longitude));
            position.zoom = camera.zoom;
            position.tilt = camera.tilt;
            position.bearing = camera.bearing;
            this.setMapProvider.invoke(MapType.Google.INSTANCE);
        } else if (mapbox != null) {
            com.mapbox.mapboxsdk.camera.CameraPosition camera = mapbox.getCameraPosition();
            // A Mapbox camera may have no target; the old location is then kept, but zoom, tilt
            // and bearing are still copied.
            if (camera.target != null) {
                position.setLocation(new GeoPoint(camera.target.getLatitude(), camera.target.getLongitude()));
            }
            position.zoom = camera.zoom;
            position.tilt = camera.tilt;
            position.bearing = camera.bearing;
            this.setMapProvider.invoke(MapType.Mapbox.INSTANCE);
        }
    }

    public void onMapClick(LatLng point) {
        if (this.mapClickListener != null) {
            // Listeners receive a GeoPoint built from the LatLng, never the Google type itself.
            this.mapClickListener.invoke(new GeoPoint(point.latitude, point.longitude));
        }
    }

    public void onMapLongClick(LatLng point) {
        if (this.mapLongClickListener != null) {
            this.mapLongClickListener.invoke(new GeoPoint(point.latitude, point.longitude));
        }
    }

    public void onPolylineClick(Polyline polyline) {
        if (this.polylineClickListener != null) {
            this.polylineClickListener.invoke(polyline);
        }
    }

    public boolean onMarkerClick(Marker marker) {
        // With a listener set, its Boolean answer decides whether the click counts as handled;
        // without one the result is false.
        return this.markerClickListener != null && this.markerClickListener.invoke(marker);
    }
}
