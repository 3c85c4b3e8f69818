/*
 * Declares the map operations callers drive: camera center, zoom, bearing, tilt and pitch limits,
 * compass, location source, user location mode, style, tile bitmaps, listeners and attribution
 * text. Implementations decide how each call reaches the map; the interface fixes only the
 * signatures. Min zoom, max zoom, min pitch and the scale pivot take boxed Float arguments, so
 * callers can pass null there.
 */
package unnamed;

import com.google.android.gms.maps.LocationSource;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.geometry.LatLng;

public interface MapViewProxy {
	void setTileBitmaps(int cameraTiltPreference, Bitmap bitmap, Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3, Bitmap bitmap4, Bitmap bitmap5);

	void setCompassEnabled(boolean compassEnabledPreference);

	void resetNorth();

	void setZoom(double zoom);

	void setMinZoom(Float minZoom);

	void setStyle(Listener map);

	void setUserLocationMode(int mode, boolean cameraAnimation);

	void setCenter(LatLng location);

	void setPadding(boolean cameraAnimation, int padding);

	void setOnMapChangeListener(com.mapbox.mapboxsdk.maps.m mapChangeListener);

	void setCameraListener(CameraChangeListener onMapChangeListener);

	void setBearing(double bearing);

	void setMaxZoom(Float maxZoom);

	void setTilt(float tilt, int animationTime);

	void setScale(float scale, Float pivotY);

	void setMinPitch(Float pivotY);

	void setLocationSource(LocationSource locationEngine);

	void clearState();

	void setAttributionText(String part1, String part2, String part3, String part4, String part5);
}
