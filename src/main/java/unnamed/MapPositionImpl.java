/*
 * Keeps one camera state (center, zoom, tilt, bearing) and applies it to the Google map, the
 * Mapbox map, or both when both are present. The map handles and the current map type come from
 * suppliers that are called again on every move, so a map that becomes available later is used
 * without rebuilding this object. animateTo stores only the values that changed, then sends the
 * smallest camera update that covers them; applyPosition sends the full state. After the maps are
 * updated, the change listener receives this object and reads the new state through the getters.
 */
package unnamed;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapPositionImpl implements CameraController {

    /**
     * Current camera center. It starts at GeoPoint.ORIGIN and animateTo replaces it through
     * setLocation.
     */
    public GeoPoint location;

    /**
     * These start at 0.0 and hold the last requested values without clamping. Clamping happens
     * only while map updates are being built.
     */
    public double zoom;
    public double tilt;
    public double bearing;

    /**
     * Called on every move rather than cached. It may return null when that map is not present.
     */
    public final Function0<GoogleMap> googleMap;

    public final Function0<com.mapbox.mapboxsdk.maps.MapboxMap> mapboxMap;

    /**
     * Gives the map type whose bounds clamp Google zoom updates. A null result stops both zoom
     * branches with a warning.
     */
    public final Function0<MapType> mapTypeProvider;

    /**
     * Called with this after the map updates, so a listener reads the state through the getters.
     */
    public final Function1<CameraController, Unit> changeListener;

    public MapPositionImpl(Function0<? extends GoogleMap> googleMapGetter,
                           Function0<com.mapbox.mapboxsdk.maps.MapboxMap> mapboxMapGetter,
                           Function0<? extends MapType> mapTypeProvider,
                           Function1<? super CameraController, Unit> changeListener) {
        // The casts only widen the wildcard function types. The functions are only invoked, so the
        // casts do not change behaviour.
        location = GeoPoint.DEFAULT; this.googleMap = (Function0<GoogleMap>) googleMapGetter;
        mapboxMap = mapboxMapGetter;
        this.mapTypeProvider = (Function0<MapType>) mapTypeProvider;
        this.changeListener = (Function1<CameraController, Unit>) changeListener;
    }

    @Override
    public void animateTo(GeoPoint location, Double zoom, Double bearing, Double tilt, boolean animated) {
        // An argument counts as an update only when it is non-null and differs from the stored
        // value. Fields are stored before any map check, so the getters report the new values even
        // if isMapMissing later returns true. Example: bearing 90.0 with 90.0 already stored
        // leaves isBearingUpdated false and bearing untouched.
        boolean isBearingUpdated = bearing != null && !Intrinsics.areEqual(this.bearing, bearing);
        if (isBearingUpdated) this.bearing = bearing;
        boolean isAngleUpdated = tilt != null && !Intrinsics.areEqual(this.tilt, tilt);
        if (isAngleUpdated) this.tilt = tilt;
        boolean isZoomUpdated = zoom != null && !Intrinsics.areEqual(this.zoom, zoom);
        if (isZoomUpdated) this.zoom = zoom;
        boolean isLatLngUpdated = location != null && !Intrinsics.areEqual(this.location, location);
        if (isLatLngUpdated) setLocation(location);

        // Branch order sets priority. Any bearing or tilt change sends the full state through
        // applyPosition, which also carries a new center or zoom. Otherwise the order is center
        // plus zoom, then zoom alone, then center alone. When nothing changed, no branch runs and
        // the listener is not called.
        if (isBearingUpdated || isAngleUpdated) {
            applyPosition(animated);
        } else if (isLatLngUpdated && isZoomUpdated) {
            if (isMapMissing()) return;
            MapType currentType = mapTypeProvider.invoke();
            // Zoom bounds depend on the map type, so without a type the update is skipped even
            // though the fields were already stored.
            if (currentType == null) {
                Log.w("MapPositionImpl", "Current map type is null. This situation should not appear. Skipping applying location with zoom...");
                return;
            }
            GoogleMap googleMap = this.googleMap.invoke();
            if (googleMap != null) {
                GeoPoint applyingLocation = this.location;
                double applyingZoom = this.zoom;
                Intrinsics.checkNotNullParameter(googleMap, "<this>");
                Intrinsics.checkNotNullParameter(currentType, "currentType");
                Intrinsics.checkNotNullParameter(applyingLocation, "location");
                double googleMaxZoom = ClassCaster.getMaxZoom(currentType);
                double googleMinZoom = ClassCaster.getMinZoom(currentType);
                // Clamps to the type's bounds. Example: with bounds 2 and 21, a stored zoom of 25
                // is sent as 21 and 1 is sent as 2, while this.zoom keeps 25 or 1.
                applyingZoom = Math.max(Math.min(applyingZoom, googleMaxZoom), googleMinZoom);
                LatLng latLng = GeoPointConverter.toLatLng(applyingLocation);
                // Narrowed to float only for the Google update. The stored double is unchanged.
                float zoom0 = (float)applyingZoom;
                Preconditions.checkNotNull(latLng, "latLng must not be null");
                CameraUpdate cameraUpdate;
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom0);
                // Animated center-plus-zoom, full-position and center-only moves pass 300.
                // Zoom-only moves pass 150.
                if (animated) {
                    googleMap.animateCamera(cameraUpdate, 300, null);
                } else {
                    googleMap.moveCamera(cameraUpdate);
                }
            }

            // The Mapbox update is built from the same stored location and zoom, separately from
            // the Google one, so both maps move when both are present.
            com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap = this.mapboxMap.invoke();
            if (mapboxMap != null) {
                GeoPoint applyingLocation = this.location;
                double applyingZoom = this.zoom;
                Intrinsics.checkNotNullParameter(mapboxMap, "<this>");
                Intrinsics.checkNotNullParameter(applyingLocation, "location");
                com.mapbox.mapboxsdk.geometry.LatLng latLng = MapCoroutinesKt.toLatLng(applyingLocation);
                com.mapbox.mapboxsdk.camera.CameraUpdate cameraUpdate = com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngZoom(latLng,
                        applyingZoom);
                if (animated) {
                    mapboxMap.animateCamera(cameraUpdate, 300, null);
                } else {
                    mapboxMap.moveCamera(cameraUpdate);
                }
            }
            // Called once, after both maps were handled.
            changeListener.invoke(this);
        } else if (isZoomUpdated) {
            if (isMapMissing()) return;

            MapType currentType = mapTypeProvider.invoke();
            if (currentType == null) {
                Log.w("MapPositionImpl", "Current map type is null. This situation should not appear. Skipping applying zoom...");
                return;
            }

            GoogleMap googleMap = this.googleMap.invoke();
            if (googleMap != null) {
                double applyingZoom = this.zoom;
                Intrinsics.checkNotNullParameter(googleMap, "<this>");
                Intrinsics.checkNotNullParameter(currentType, "currentType");
                double googleMaxZoom = ClassCaster.getMaxZoom(currentType);
                double googleMinZoom = ClassCaster.getMinZoom(currentType);
                // Same clamp as the combined branch, narrowed to float in one step.
                float res = (float)Math.max(Math.min(applyingZoom, googleMaxZoom), googleMinZoom);
                CameraUpdate cameraUpdate;
                cameraUpdate = CameraUpdateFactory.zoomTo(res);
                if (animated) {
                    googleMap.animateCamera(cameraUpdate, 150, null);
                } else {
                    googleMap.moveCamera(cameraUpdate);
                }
            }

            com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap = this.mapboxMap.invoke();
            if (mapboxMap != null) {
                double applyingZoom = this.zoom;
                Intrinsics.checkNotNullParameter(mapboxMap, "<this>");
                MapType.Companion companion = MapType.Companion;
                MapType.Companion companion1 = MapType.Companion;
                MapType.Mapbox mapboxType = MapType.Mapbox.INSTANCE;
                // Mapbox bounds come from MapType.Mapbox, not from mapTypeProvider, so this clamp
                // does not depend on the current type.
                double mapboxMaxZoom = ClassCaster.getMaxZoom(mapboxType);
                double mapboxMinZoom = ClassCaster.getMinZoom(mapboxType);
                double clampedZoom = Math.max(Math.min(applyingZoom, mapboxMaxZoom), mapboxMinZoom);
                com.mapbox.mapboxsdk.camera.CameraUpdate cameraUpdate = com.mapbox.mapboxsdk.camera.CameraUpdateFactory.zoomTo(clampedZoom);
                if (animated) {
                    mapboxMap.animateCamera(cameraUpdate, 150, null);
                } else {
                    mapboxMap.moveCamera(cameraUpdate);
                }
            }
            changeListener.invoke(this);
        } else if (isLatLngUpdated) {
            if (isMapMissing()) return;

            GoogleMap googleMap = this.googleMap.invoke();
            if (googleMap != null) {
                // For a center-only move the Google update is delegated to
                // Coroutines.moveCameraTo.
                Coroutines.moveCameraTo(googleMap, this.location, animated);
            }

            com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap = this.mapboxMap.invoke();
            if (mapboxMap != null) {
                GeoPoint applyingLocation = this.location;
                Intrinsics.checkNotNullParameter(mapboxMap, "<this>");
                Intrinsics.checkNotNullParameter(applyingLocation, "location");
                com.mapbox.mapboxsdk.geometry.LatLng latLng = MapCoroutinesKt.toLatLng(applyingLocation);
                com.mapbox.mapboxsdk.camera.CameraUpdate cameraUpdate = com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLng(latLng
                        );
                if (animated) {
                    mapboxMap.animateCamera(cameraUpdate, 300, null);
                } else {
                    mapboxMap.moveCamera(cameraUpdate);
                }
            }
            changeListener.invoke(this);
        }
    }

    @Override
    public double getTilt() {
        return tilt;
    }

    @Override
    public double getZoom() {
        return zoom;
    }

    @Override
    public double getBearing() {
        return bearing;
    }

    @Override
    public GeoPoint getCenter() {
        return location;
    }

    /**
     * Sends center, zoom, tilt and bearing as one position to each map that is present, then
     * notifies the listener. When both maps are missing it returns early and does not notify.
     */
    public void applyPosition(boolean animated) {
        if (isMapMissing()) return;

        GoogleMap googleMap = this.googleMap.invoke();
        if (googleMap != null) {
            Intrinsics.checkNotNullParameter(googleMap, "<this>");
            Intrinsics.checkNotNullParameter(this, "position");
            // Google receives the raw tilt and bearing, narrowed to float. Only the Mapbox path
            // below clamps tilt and normalizes bearing.
            CameraPosition cameraPosition = new CameraPosition(GeoPointConverter.toLatLng(getCenter()), (float)getZoom(),
                    (float)getTilt(), (float)getBearing());
            Preconditions.checkNotNull(cameraPosition, "cameraPosition must not be null");
            CameraUpdate cameraUpdate;
            cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            if (animated)googleMap.animateCamera(cameraUpdate, 300, null);
            else googleMap.moveCamera(cameraUpdate);
        }

        com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap = this.mapboxMap.invoke();
        if (mapboxMap != null) {
            Intrinsics.checkNotNullParameter(mapboxMap, "<this>");
            Intrinsics.checkNotNullParameter(this, "position");
            com.mapbox.mapboxsdk.geometry.LatLng target = MapCoroutinesKt.toLatLng(getCenter());
            double zoom = getZoom();
            // Tilt is limited to 0 to 60 for Mapbox. Example: a stored 75 is sent as 60 while
            // getTilt still returns 75.
            double tilt = RangesKt.coerceIn(getTilt(), 0.0, 60.0);
            // Bearing is copied, so the loops below change only the value that is sent. Example:
            // -30 is sent as 330 and 725 as 5, while the field keeps its value.
            double angle = getBearing();
            // Normalize the bearing into [0, 360)
            while (angle >= 360.0) angle -= 360.0;
            while (angle < 0.0) angle += 360.0;
            com.mapbox.mapboxsdk.camera.CameraPosition cameraPosition =
                    new com.mapbox.mapboxsdk.camera.CameraPosition.Builder().target(target).zoom(zoom).tilt(tilt).bearing(angle).build();
            com.mapbox.mapboxsdk.camera.CameraUpdate cameraUpdate = com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newCameraPosition(cameraPosition);
            if (animated) mapboxMap.animateCamera(cameraUpdate, 300, null);
            else {
                mapboxMap.moveCamera(cameraUpdate);
            }
        }

        // Called even when only one of the two maps was present.
        changeListener.invoke(this);
    }

    /**
     * Returns true only when both suppliers return null, and then logs a warning. Each supplier is
     * invoked here and again by the caller.
     */
    public final boolean isMapMissing() {
        GoogleMap googleMap = this.googleMap.invoke();
        com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap = this.mapboxMap.invoke();
        boolean isBothNullable = googleMap == null && mapboxMap == null;
        if (isBothNullable) {
            Log.w("MapPositionImpl", "Both google and mapbox are null. This situation should not appear. Skipping applying new properties values...");
        }
        return isBothNullable;
    }

    /**
     * Map padding in pixels; a null side keeps its last value. Both maps present get it, and the
     * camera is then sent again so its center follows the new visible area.
     */
    public int paddingTop;
    public int paddingLeft;
    public int paddingBottom;
    public int paddingRight;

    public void setPadding(Integer top, Integer left, Integer bottom, Integer right, boolean animated) {
        if (top != null) paddingTop = top;
        if (left != null) paddingLeft = left;
        if (bottom != null) paddingBottom = bottom;
        if (right != null) paddingRight = right;
        if (isMapMissing()) return;
        GoogleMap googleMap = this.googleMap.invoke();
        if (googleMap != null) {
            googleMap.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap = this.mapboxMap.invoke();
        if (mapboxMap != null) {
            mapboxMap.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        applyPosition(animated);
    }

    public void setLocation(GeoPoint location) {
        // Kotlin's parameter check throws on null, so a location set through here is never null.
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }
}
