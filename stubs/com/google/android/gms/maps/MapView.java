/*
 * Stand-in for the Google Maps renderer (see GoogleMap): a plain map-coloured view that draws the
 * markers' icons and the lines, turns a drag into a camera move by gesture, a tap into a marker
 * or map click and a long press into a map long click.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Only one-finger drags move the camera; pinch, double-tap and fling zooms are not handled. The
 * lifecycle calls do nothing here, where the real view needs them forwarded.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** The map is ready once the view has been laid out, as the real one is after its first frame. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(this.map));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Polyline polyline : this.map.polylines) {
            PolylineOptions line = polyline.options;
            if (!line.isVisible() || line.getPoints().size() < 2) {
                continue;
            }
            this.paint.setColor(line.getColor());
            this.paint.setStrokeWidth(line.getWidth());
            float[] from = this.map.toScreen(line.getPoints().get(0));
            for (LatLng point : line.getPoints()) {
                float[] to = this.map.toScreen(point);
                canvas.drawLine(from[0], from[1], to[0], to[1], this.paint);
                from = to;
            }
        }
        for (Marker marker : this.map.markers) {
            MarkerOptions options = marker.options;
            // A marker with no icon bitmap, as one left on the default icon, is neither drawn nor
            // tappable here, unlike the real map's default pin.
            Bitmap icon = options.getIcon() == null ? null : options.getIcon().bitmap;
            if (options.isVisible() && icon != null) {
                float[] at = this.map.toScreen(options.getPosition());
                this.paint.setAlpha((int) (255 * options.getAlpha()));
                canvas.drawBitmap(icon, at[0] - options.getAnchorU() * icon.getWidth(), at[1] - options.getAnchorV() * icon.getHeight(), this.paint);
                this.paint.setAlpha(255);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                this.dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - this.lastX;
                float dy = event.getY() - this.lastY;
                if (!this.dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                if (!this.map.getUiSettings().scrollEnabled) {
                    return true;
                }
                if (!this.dragging) {
                    this.dragging = true;
                    this.map.moveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                }
                CameraPosition camera = this.map.camera;
                float[] center = this.map.center();
                this.map.moveTo(new CameraPosition(this.map.fromScreen(center[0] - dx, center[1] - dy), camera.zoom, camera.tilt, camera.bearing));
                this.lastX = event.getX();
                this.lastY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (this.dragging) {
                    this.map.idle();
                } else if (event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                    if (this.map.mapLongClickListener != null) {
                        this.map.mapLongClickListener.onMapLongClick(this.map.fromScreen(event.getX(), event.getY()));
                    }
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /** A tap on a marker's icon goes to the marker listener, which shows its info window unless it takes the tap. */
    private void tap(float x, float y) {
        for (int i = this.map.markers.size() - 1; i >= 0; i--) {
            Marker marker = this.map.markers.get(i);
            MarkerOptions options = marker.options;
            Bitmap icon = options.getIcon() == null ? null : options.getIcon().bitmap;
            if (!options.isVisible() || icon == null) {
                continue;
            }
            float[] at = this.map.toScreen(options.getPosition());
            float left = at[0] - options.getAnchorU() * icon.getWidth();
            float top = at[1] - options.getAnchorV() * icon.getHeight();
            if (x >= left && x <= left + icon.getWidth() && y >= top && y <= top + icon.getHeight()) {
                if (this.map.markerClickListener == null || !this.map.markerClickListener.onMarkerClick(marker)) {
                    // When the listener does not take the tap, only the info window opens; the
                    // real map also centres the camera on the marker.
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (this.map.mapClickListener != null) {
            this.map.mapClickListener.onMapClick(this.map.fromScreen(x, y));
        }
    }
}
