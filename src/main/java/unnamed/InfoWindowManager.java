/*
 * Keeps info-window views (MarkerViewPositioner) over a Mapbox map: AnnotationManager adds a view
 * and registers this manager for frame-finished callbacks on the first one; after each rendered
 * frame every view is moved to the screen point of its map position. The map fragment clears it
 * when its view is destroyed.
 */
package unnamed;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

public final class InfoWindowManager implements MapView.OnDidFinishRenderingFrameListener {

    public final MapView mapView;
    public final MapboxMap mapboxMap;
    public final List<MarkerViewPositioner> markers = new ArrayList<>();
    public boolean initialised;

    public InfoWindowManager(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
    }

    // Takes the view off the map and stops moving it
    public void removeMarker(MarkerViewPositioner positioner) {
        if (!this.mapView.isDestroyed() && this.markers.contains(positioner)) {
            this.mapView.removeView(positioner.view);
            this.markers.remove(positioner);
        }
    }

    @Override
    public void onDidFinishRenderingFrame(boolean fully) {
        for (MarkerViewPositioner positioner : this.markers) {
            positioner.updatePosition();
        }
    }
}
