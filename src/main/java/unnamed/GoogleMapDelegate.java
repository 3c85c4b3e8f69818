/*
 * Declares, as a binder IInterface, the operations a remote map object exposes: camera reads and
 * moves, appearance and zoom settings, adding markers, polygons and tile overlays, and registering
 * callbacks for map events. Each add method returns a handle interface for the new object. Every
 * listener setter marked @Nullable accepts null.
 */
package unnamed;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.CameraPosition;

import javax.annotation.Nullable;

public interface GoogleMapDelegate extends IInterface {
    public abstract @RecentlyNonNull()
    UiSettingsDelegate getUiSettings();
    public abstract void moveCamera(@RecentlyNonNull CameraUpdateHandle update);
    public abstract void animateCamera(@RecentlyNonNull CameraUpdateHandle update);
    /**
     * The padding is a single int applied with the animation, and the callback may be null.
     */
    public abstract void animateCameraWithPadding(CameraUpdateHandle update, int padding, @Nullable RemoteCallback2 remoteCallback2);
    public abstract @RecentlyNonNull()
    CameraPosition getCameraPosition();
    /**
     * The style spec may be null, and the result comes back as a boolean.
     */
    public abstract boolean setMapStyle(@Nullable MapStyleSpec mapStyleSpec);
    /**
     * Zoom limits are given as floats, one setter for each bound.
     */
    public abstract void setMinZoomPreference(float minZoomPreference);
    public abstract void setMaxZoomPreference(float maxZoomPreference);
    /**
     * Insets are passed as four separate ints in the order left, top, right, bottom.
     */
    public abstract void setPadding(int left, int top, int right, int bottom);
    /**
     * The map type is a plain int code.
     */
    public abstract void setMapType(int mapType);
    public abstract IMarkerDelegate addMarker(MarkerSpec markerSpec);
    public abstract void setOnCameraMoveListener(@Nullable RemoteServiceMarker remoteServiceMarker);
    public abstract void setOnMapClickListener(@Nullable MapClickCallback mapClickCallback);
    public abstract void setOnMarkerClickListener(@Nullable RemoteServiceInterface3 remoteServiceInterface3);
    public abstract void setOnMyLocationClickListener(@Nullable ServiceInterface serviceInterface);
    public abstract void setOnPoiClickListener(@Nullable IRemoteCallback iRemoteCallback);
    public abstract void setOnCameraIdleListener(@Nullable CameraIdleCallback cameraIdleCallback);
    public abstract void setInfoWindowAdapter(@Nullable RemoteCallback remoteCallback);
    public abstract void setOnInfoWindowClickListener(@Nullable ServiceCallback2 serviceCallback2);
    public abstract RemoteCallback3 addPolygon(PolygonSpec polygonSpec);
    public abstract void setTrafficEnabled(boolean trafficEnabled);
    /**
     * Returns a handle for the overlay built from the given spec.
     */
    public abstract TileOverlayHandle addTileOverlay(TileOverlaySpec tileOverlaySpec);
}
