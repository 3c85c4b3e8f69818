/*
 * Draws route segments on a map as one polyline per segment. polylines and segmentPoints are
 * parallel lists that only updatePath grows, always together, so index i in both refers to the
 * same segment. Polylines are created lazily and never removed. An empty path blanks them, and
 * polylines past the end of a shorter path keep their old points. Map calls that fail with
 * RemoteException are rethrown as RuntimeRemoteException.
 */
package unnamed;

import android.graphics.Color;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class PolylineRenderer {
    /**
     * strokeWidth and patterns are read only when a polyline is created, so changing them later
     * does not restyle existing lines.
     */
    public float strokeWidth;
    public final Function0<bt0> mapProvider;
    public final List<dx1> polylines;
    public List<List<GeoPoint>> segmentPoints;
    public List<? extends ut1> patterns;

    public PolylineRenderer(Function0<? extends bt0> function0) {
        this.mapProvider = (Function0<bt0>) function0;
        this.polylines = new ArrayList<>();
        this.segmentPoints = new ArrayList<>();
        this.patterns = EmptyList.INSTANCE;
    }

    public final void updatePath(List<? extends RouteData.ListNameHolder> path) {
        Intrinsics.checkNotNullParameter(path, "path");
        bt0 map = this.mapProvider.invoke();
        // If the provider has no map yet, nothing is drawn and no state changes.
        if (map == null) {
            return;
        }
        if (path.isEmpty()) {
            // An empty path clears points on every polyline but keeps the objects, so later
            // non-empty paths reuse them.
            for (dx1 polyline : this.polylines) {
                EmptyList emptyPoints = EmptyList.INSTANCE;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    polyline.a.b0(emptyPoints);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            Iterable iterable = this.segmentPoints;
            ArrayList arrayList = new ArrayList<>(ou.n(iterable, 10));
            for (List points : (Iterable<List>) iterable) {
                arrayList.add(new ArrayList());
            }
            // segmentPoints is rebuilt with one empty list per entry, so its size still matches
            // polylines.
            this.segmentPoints = su.J(arrayList);
            return;
        }
        // Example: 2 existing polylines and a 3-segment path create 1 new polyline and append a
        // placeholder to segmentPoints.
        if (this.polylines.size() < path.size()) {
            int size = path.size() - this.polylines.size();
            for (int i = 0; i < size; i++) {
                ex1 polylineOptions = new ex1();
                polylineOptions.i = this.strokeWidth;
                if (!this.patterns.isEmpty()) {
                    polylineOptions.r = (List<ut1>) this.patterns;
                }
                // Only patterns is conditional; the other option values are fixed for every new
                // polyline.
                polylineOptions.q = 2;
                polylineOptions.n = true;
                polylineOptions.k = 1.0f;
                polylineOptions.m = true;
                dx1 polyline;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    polyline = new dx1(map.a.B(polylineOptions));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                this.polylines.add(polyline);
                this.segmentPoints.add(EmptyList.INSTANCE);
            }
        }
        int index = 0;
        for (Object obj : path) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative on an extremely long path.
            if (index < 0) {
                AppUtils.throwIndexOverflow();
                throw null;
            }
            RouteData.ListNameHolder listNameHolder = (RouteData.ListNameHolder) obj;
            List<GeoPoint> points = listNameHolder.getPoints();
            if (!Intrinsics.areEqual(this.segmentPoints.get(index), path)) {
                dx1 polylineToUpdate = this.polylines.get(index);
                Iterable<GeoPoint> pointsIterable = listNameHolder.getPoints();
                ArrayList<LatLng> latLngs = new ArrayList<>(ou.n(pointsIterable, 10));
                for (GeoPoint geoPoint : pointsIterable) {
                    latLngs.add(LatLngMapper.toLatLng(geoPoint));
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    polylineToUpdate.a.b0(latLngs);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                // Records the points just sent to the map for this index.
                this.segmentPoints.set(index, points);
            }
            dx1 coloredPolyline = this.polylines.get(index);
            // Color.parseColor accepts strings like "#RRGGBB" or known color names and throws
            // IllegalArgumentException for anything else, which ends the update partway.
            int color = Color.parseColor(listNameHolder.getColor());
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                coloredPolyline.a.c0(color);
                index = nextIndex;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }
}
