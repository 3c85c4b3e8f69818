/* Stand-in for the Google Maps renderer (see GoogleMap): the camera changes the app asks for. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(map -> new CameraPosition(target, map.camera.zoom, map.camera.tilt, map.camera.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(target, zoom, map.camera.tilt, map.camera.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> new CameraPosition(map.camera.target, zoom, map.camera.tilt, map.camera.bearing));
    }

    /** The largest zoom at which the bounds, with the padding on each side, fit in the view. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // The real update gives bearing and tilt 0 and throws if the map has not been laid out.
        // This one keeps the camera's tilt and bearing, checks no layout, and holds the zoom
        // between 2 and 21.
        return new CameraUpdate(map -> {
            double[] southWest = GoogleMap.project(bounds.southwest, 1.0);
            double[] northEast = GoogleMap.project(bounds.northeast, 1.0);
            double width = Math.max(1e-9, Math.abs(northEast[0] - southWest[0]));
            double height = Math.max(1e-9, Math.abs(southWest[1] - northEast[1]));
            double zoomX = Math.log((map.view.getWidth() - 2.0 * padding) / (map.worldSize(0f) * width)) / Math.log(2.0);
            double zoomY = Math.log((map.view.getHeight() - 2.0 * padding) / (map.worldSize(0f) * height)) / Math.log(2.0);
            float zoom = (float) Math.max(2.0, Math.min(21.0, Math.min(zoomX, zoomY)));
            LatLng center = GoogleMap.unproject((southWest[0] + northEast[0]) / 2.0, (southWest[1] + northEast[1]) / 2.0, 1.0);
            return new CameraPosition(center, zoom, map.camera.tilt, map.camera.bearing);
        });
    }
}
