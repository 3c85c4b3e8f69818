/*
 * Keeps an Android view placed over a map coordinate: each updatePosition projects the stored
 * LatLng to screen pixels and moves the view there.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Projection;

public class MarkerViewPositioner {

    public final View view;


    public LatLng position;
    public Projection projection;

    public MarkerViewPositioner(LatLng position, View view) {
        this.position = position;
        this.view = view;
    }

    public void updatePosition() {
        // projection must be assigned before this call; the view's top-left corner, not its
        // centre, lands on the point.
        PointF point = projection.toScreenLocation(this.position);

        float x = point.x;
        float y = point.y;

        view.setX(x);
        view.setY(y);
    }
}
