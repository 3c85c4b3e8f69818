/*
 * Lets the user pick up a draggable map feature with a tap and move it by dragging. The
 * constructor records the map view's scroll offset and measured size, connects a
 * MapGestureController's move detector to TouchListener, and installs that controller as the
 * view's touch listener. onTap stores selectedFeature and selectedLayer. onMove rebuilds that
 * feature's geometry from the pointer position and pushes it to the layer, and onTouchEnd or any
 * invalid move clears the pair through deselect. getInstance keeps one shared controller per map
 * view and projection pair.
 */
package unnamed;

import com.mapbox.android.gestures.MoveGestureDetector;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import com.mapbox.geojson.Geometry;
import com.mapbox.mapboxsdk.maps.MapView;

import java.util.ArrayList;
import java.util.List;

public final class FeatureTouchController {
    /**
     * Searched in list order on every tap; the first layer with a draggable hit under the focal
     * point wins.
     */
    public List<GeoJsonLayerController> layers = new ArrayList<>();

    /**
     * Shared controller handed out by getInstance; replaced whenever a different map view or
     * projection is requested.
     */
    public static FeatureTouchController instance;

    public MapView mapView;
    public com.mapbox.mapboxsdk.maps.MapboxMap projection;

    /**
     * Set together in onTap and cleared together in deselect; onMove does nothing while
     * selectedFeature is null.
     */
    public Feature2 selectedFeature;
    public GeoJsonLayerController selectedLayer;

    /**
     * Captured once in the constructor, so later scrolling or resizing of the map view is not
     * seen; onMove uses them to turn raw pointer coordinates into view coordinates and to bound
     * them.
     */
    public final int scrollX;
    public final int scrollY;
    public final int width;
    public final int height;


    public class TouchListener implements MoveGestureDetector.OnMoveGestureListener {
        @Override
        public boolean onTap(MoveGestureDetector detector) {
            boolean handled = false;

            for (final GeoJsonLayerController layer : layers) {
                // Multi-touch taps never select anything: with two pointers every layer is skipped
                // and false is returned.
                if (detector.getPointerCount() != 1) {
                    continue;
                }
                final Feature2 item = layer.findItemAt(detector.focalPoint);
                if (item == null) {
                    continue;
                }
                // A hit on a non-draggable feature is ignored and the search moves on to the next
                // layer.
                if (item.draggable) {
                    for (final FeatureListener listener : layer.touchHandlers) {
                        listener.onSelect(item);
                    }
                    selectedFeature = item;
                    selectedLayer = layer;
                    handled = true;
                }
                if (handled) {
                    break;
                }
            }

            return handled;
        }

        @Override
        public boolean onMove(MoveGestureDetector detector, float dx, float dy) {
            // A second finger arriving mid-drag, or a feature that is no longer draggable, ends
            // the drag; true is still returned so the gesture counts as consumed.
            if (selectedFeature != null
                    && (detector.getPointerCount() > 1 || !selectedFeature.draggable)) {
                deselect(selectedFeature, selectedLayer);
                return true;
            }

            if (selectedFeature == null) {
                return false;
            }

            final MatrixValues values = (detector.pointersValid && detector.getPointerCount() > 0)
                    ? detector.pointerValues.get(detector.pointerIds.get(0))
                    : null;
            if (values == null) {
                deselect(selectedFeature, selectedLayer);
                return true;
            }

            // Example: with scroll 0,0 and a 1080×1920 view, a pointer at (1100, 500) gives x
            // greater than width, so the feature is deselected instead of moved; x equal to width
            // still moves it.
            final PointF locationInMapView = new PointF(values.tempX - scrollX,
                    values.tempY - scrollY);
            if (locationInMapView.x < 0 || locationInMapView.y < 0
                    || locationInMapView.x > width
                    || locationInMapView.y > height) {
                deselect(selectedFeature, selectedLayer);
                return true;
            }

            // A null geometry leaves the feature as it was and reports the move as unhandled,
            // without deselecting.
            final Geometry geom = selectedFeature.createGeometry(
                    projection.c,
                    values, scrollX, scrollY);
            if (geom == null) {
                return false;
            }

            // The geometry is stored before updateSource so the refreshed layer source includes
            // it, and only then are listeners told.
            selectedFeature.geometry = geom;
            selectedLayer.updateSource();
            for (final FeatureListener l : selectedLayer.touchHandlers) {
                l.onFeatureUpdated(selectedFeature);
            }

            return true;
        }

        @Override
        public void onTouchEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
            // deselect accepts a null pair, so ending a gesture with nothing selected only resets
            // the fields.
            deselect(selectedFeature, selectedLayer);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public FeatureTouchController(final MapView mapView, final com.mapbox.mapboxsdk.maps.MapboxMap projection) {
        final MapGestureController controller = new MapGestureController(mapView.getContext(), false);
        scrollX = mapView.getScrollX();
        scrollY = mapView.getScrollY();
        width = mapView.getMeasuredWidth();
        height = mapView.getMeasuredHeight();

        this.mapView = mapView;
        this.projection = projection;

        controller.moveGestureDetector.listener = new TouchListener();

        mapView.setOnTouchListener(new MapTouchListener(this, controller));
    }

    public static FeatureTouchController getInstance(final MapView mapView, final com.mapbox.mapboxsdk.maps.MapboxMap projection) {
        // Compared by identity, so a different projection object for the same view builds a new
        // controller and replaces the view's touch listener.
        if (instance == null || instance.mapView != mapView || instance.projection != projection) {
            instance = new FeatureTouchController(mapView, projection);
        }
        return instance;
    }

    public void deselect(final Feature2 item, final GeoJsonLayerController layer) {
        // Listeners hear about it only when both item and layer are known, but the fields are
        // cleared in every case.
        if (item != null && layer != null) {
            for (final FeatureListener l : layer.touchHandlers) {
                l.onDeselect(item);
            }
        }
        selectedFeature = null;
        selectedLayer = null;
    }
}
