/*
 * Line of the universal map drawn on the Google map as one polyline per segment. It keeps its
 * segments, so the fragment draws it again when the Google map becomes ready.
 */
package unnamed;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LineViewImpl implements LineView {

    public final String id;
    public WeakReference<UniversalMapViewFragmentImpl> lineView;
    public List<LineSegment> segments = Collections.emptyList();
    private final List<Polyline> polylines = new ArrayList<>();

    public LineViewImpl(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setSegments(List<LineSegment> segments) {
        this.segments = segments;
        onGoogleMapReady();
    }

    // Removes the drawn polylines and draws the current segments on the fragment's Google map
    public void onGoogleMapReady() {
        for (Polyline polyline : this.polylines) {
            polyline.remove();
        }
        this.polylines.clear();
        UniversalMapViewFragmentImpl fragment = this.lineView != null ? this.lineView.get() : null;
        GoogleMap googleMap = fragment != null ? fragment.googleMap : null;
        if (googleMap == null) {
            return;
        }
        for (LineSegment segment : this.segments) {
            PolylineOptions options = new PolylineOptions().color(Color.parseColor(segment.color));
            for (GeoPoint point : segment.path) {
                options.add(GeoPointConverter.toLatLng(point));
            }
            this.polylines.add(googleMap.addPolyline(options));
        }
    }
}
