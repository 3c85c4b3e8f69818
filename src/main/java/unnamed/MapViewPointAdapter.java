/*
 * Focal point callback that writes each new PointF straight into the wrapped Mapbox MapView's
 * field u, without copying or checking it.
 */
package unnamed;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.maps.MapView;

public class MapViewPointAdapter implements FocalPointCallback {
    public final MapView mapView;

    public MapViewPointAdapter(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onPointChanged(PointF point) {
        mapView.u = point;
    }
}
