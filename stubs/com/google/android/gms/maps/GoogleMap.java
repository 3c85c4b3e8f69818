/*
 * Stand-in for the Google Maps renderer (play-services-maps draws through Google Play services,
 * which the Robolectric host does not have). It keeps the camera in Java, with Web Mercator
 * between screen and coordinates, and reports moves, clicks and markers to the app's listeners
 * as the real map does; StandInMapView draws the markers and lines. Members are the ones the
 * app calls.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<TileOverlay> tileOverlays = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    final int[] padding = new int[4];
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    private boolean myLocationEnabled;
    OnCameraMoveStartedListener moveStartedListener;
    OnCameraMoveListener moveListener;
    OnCameraIdleListener idleListener;
    OnMapClickListener mapClickListener;
    OnMapLongClickListener mapLongClickListener;
    OnMarkerClickListener markerClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return this.camera;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** Moves at once and reports started, move and idle on the main thread, as a finished animation. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        CameraPosition target = update.apply(this);
        this.handler.post(() -> {
            moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            moveTo(target);
            idle();
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    void moveStarted(int reason) {
        if (this.moveStartedListener != null) {
            this.moveStartedListener.onCameraMoveStarted(reason);
        }
    }

    void moveTo(CameraPosition position) {
        this.camera = position;
        this.view.invalidate();
        if (this.moveListener != null) {
            this.moveListener.onCameraMove();
        }
    }

    void idle() {
        if (this.idleListener != null) {
            this.idleListener.onCameraIdle();
        }
    }

    public UiSettings getUiSettings() {
        return this.uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return this.myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    /** Styles are not drawn by the stand-in; the style is accepted as the real map does. */
    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    /** The kind of map asked for (normal, hybrid or none under tile overlays); the stand-in draws each as the same plain area. */
    public int getMapType() {
        return this.mapType;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    /** The overlay is kept while shown; its provider is never asked for tiles. */
    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options, this.tileOverlays);
        this.tileOverlays.add(overlay);
        return overlay;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.padding[0] = left;
        this.padding[1] = top;
        this.padding[2] = right;
        this.padding[3] = bottom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this.markers, this.view);
        this.markers.add(marker);
        this.view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, this.polylines, this.view);
        this.polylines.add(polyline);
        this.view.invalidate();
        return polyline;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        this.moveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.moveListener = listener;
    }

    /** Moves here always finish, so nothing is canceled. */
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.idleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.mapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /** Lines take no taps in the stand-in. */
    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
    }

    /** Web Mercator: the whole world is 256 dp wide at zoom 0 and doubles with each zoom level. */
    double worldSize(float zoom) {
        return 256.0 * this.view.getResources().getDisplayMetrics().density * Math.pow(2.0, zoom);
    }

    static double[] project(LatLng point, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, point.latitude))));
        return new double[] {(point.longitude + 180.0) / 360.0 * worldSize,
                (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * worldSize};
    }

    static LatLng unproject(double x, double y, double worldSize) {
        double n = Math.PI - 2.0 * Math.PI * y / worldSize;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x / worldSize * 360.0 - 180.0);
    }

    /** The camera target stands at the centre of the view less its padding. */
    float[] center() {
        return new float[] {(this.view.getWidth() + this.padding[0] - this.padding[2]) / 2f,
                (this.view.getHeight() + this.padding[1] - this.padding[3]) / 2f};
    }

    float[] toScreen(LatLng point) {
        double size = worldSize(this.camera.zoom);
        double[] at = project(point, size);
        double[] target = project(this.camera.target, size);
        float[] center = center();
        return new float[] {(float) (center[0] + at[0] - target[0]), (float) (center[1] + at[1] - target[1])};
    }

    LatLng fromScreen(float x, float y) {
        double size = worldSize(this.camera.zoom);
        double[] target = project(this.camera.target, size);
        float[] center = center();
        return unproject(target[0] + x - center[0], target[1] + y - center[1], size);
    }
}
