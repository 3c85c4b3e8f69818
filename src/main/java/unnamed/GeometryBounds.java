/*
 * Computes the bounding box of a GeoJSON geometry as the array west, south, east, north, that is:
 * min longitude, min latitude, max longitude and max latitude. geometryBounds flattens each
 * geometry type into a list of points and passes the list to pointsBounds, which scans the points
 * once. A GeometryCollection is handled by recursing into each child and turning each child's box
 * into its four corners.
 */
package unnamed;

import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.GeometryCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GeometryBounds {


    public static double[] pointsBounds(List<Point> list) {
        // Starting the minimums at positive infinity and the maximums at negative infinity lets
        // the first point set all four values; an empty list returns the array unchanged, with min
        // above max.
        double[] dArr = new double[]{Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY};
        // For points (lng 10, lat 5) and (lng 12, lat 3), the result is [10, 3, 12, 5].
        for (Point point : list) {
            if (dArr[0] > point.longitude()) {
                dArr[0] = point.longitude();
            }
            if (dArr[1] > point.latitude()) {
                dArr[1] = point.latitude();
            }
            if (dArr[2] < point.longitude()) {
                dArr[2] = point.longitude();
            }
            if (dArr[3] < point.latitude()) {
                dArr[3] = point.latitude();
            }

        }
        return dArr;
    }


    public static double[] geometryBounds(Geometry geometry) {
        ArrayList arrayList;
        if (geometry instanceof Point) {
            arrayList = new ArrayList();
            arrayList.add((Point) geometry);
        } else if (geometry instanceof MultiPoint) {
            arrayList = new ArrayList();
            arrayList.addAll(((MultiPoint) geometry).coordinates());
        } else if (geometry instanceof LineString) {
            arrayList = new ArrayList();
            arrayList.addAll(((LineString) geometry).coordinates());
        } else if (geometry instanceof MultiLineString) {
            MultiLineString multiLineString = (MultiLineString) geometry;
            arrayList = new ArrayList();
            for (int i = 0; i < multiLineString.coordinates().size(); i++) {
                arrayList.addAll((Collection) multiLineString.coordinates().get(i));
            }
        } else if (geometry instanceof Polygon) {
            Polygon polygon = (Polygon) geometry;
            arrayList = new ArrayList();
            for (int i2 = 0; i2 < polygon.coordinates().size(); i2++) {
                // Points from every ring are added, outer ring and holes alike; in a valid polygon
                // the holes lie inside the outer ring, so they do not widen the box.
                for (int i3 = 0; i3 < ((List) polygon.coordinates().get(i2)).size() - 0; i3++) {
                    arrayList.add((com.mapbox.geojson.Point) ((List) polygon.coordinates().get(i2)).get(i3));
                }
            }
        } else if (geometry instanceof MultiPolygon) {
            MultiPolygon multiPolygon = (MultiPolygon) geometry;
            arrayList = new ArrayList();
            for (int i4 = 0; i4 < multiPolygon.coordinates().size(); i4++) {
                for (int i5 = 0; i5 < ((List) multiPolygon.coordinates().get(i4)).size(); i5++) {
                    for (int i6 = 0; i6 < ((List) ((List) multiPolygon.coordinates().get(i4)).get(i5)).size() - 0; i6++) {
                        arrayList.add((com.mapbox.geojson.Point) ((List) ((List) multiPolygon.coordinates().get(i4)).get(i5)).get(i6));
                    }
                }
            }
        } else if (geometry instanceof GeometryCollection) {
            ArrayList<Point> arrayList3 = new ArrayList<>();
            for (Geometry child : ((GeometryCollection) geometry).geometries()) {
                // A child box of [0, 0, 2, 1] becomes the corners (0,0), (2,0), (2,1) and (0,1),
                // so the combined box covers every child's box.
                double[] childBounds = geometryBounds(child);
                arrayList3.add(Point.fromLngLat(childBounds[0], childBounds[1]));
                arrayList3.add(Point.fromLngLat(childBounds[2], childBounds[1]));
                arrayList3.add(Point.fromLngLat(childBounds[2], childBounds[3]));
                arrayList3.add(Point.fromLngLat(childBounds[0], childBounds[3]));
            }
            MultiPoint multiPoint = MultiPoint.fromLngLats(arrayList3);
            arrayList = new ArrayList();
            arrayList.addAll(multiPoint.coordinates());
        } else {
            // Any other geometry type ends up here; a null geometry makes getClass throw
            // NullPointerException instead of the RuntimeException.
            StringBuilder sb = Builders.start("Unknown geometry class: ");
            sb.append(geometry.getClass());
            throw new RuntimeException(sb.toString());
        }
        return pointsBounds(arrayList);
    }
}
