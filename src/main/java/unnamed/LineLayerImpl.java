/*
 * Draws a list of lines twice over: as polylines through a PolylineRenderer and as LineFeature
 * items in the GeoJSON controller of a weakly referenced map fragment. items holds the caller's
 * lines, while lines holds the features now in the controller. setLines, setColor and redraw clear
 * old features and redraw from items; setWidth and setPatterns update the renderer's polylines in
 * place, and width also the feature properties. Every controller step first walks the weak
 * reference, so with no fragment or controller that step is skipped.
 */
package unnamed;

import com.google.android.gms.maps.model.PatternItem;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import android.graphics.Color;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LineLayerImpl implements LineLayer {
    public final String id;
    public final PolylineRenderer renderer;
    public List<? extends LineFeature> lines;
    /**
     * Polylines get this width; features get half of it, so 8 gives a line-width of 4.0.
     */
    public int lineWidth;
    public WeakReference<UniversalMapFragment> mapRef;
    public final LineClickListener clickListener;
    public List<? extends LinePattern> patterns;
    /**
     * Starts true and is only read by setLines and redraw, to decide whether clearing is followed
     * by drawing.
     */
    public boolean refreshOnSet;
    public List<? extends LineLayer.Line> items;
    /**
     * Set true by the constructor; the false branch of setLines keeps the renderer during the
     * clear and draws the new items directly.
     */
    public boolean initialized;

    public LineLayerImpl(String id) {
        this.id = id;
        // Gives the renderer the fragment's googleMap on each call, or null when no fragment is
        // set or it is gone, so the renderer holds the fragment only weakly.
        final class MapProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                WeakReference<UniversalMapFragment> ref = LineLayerImpl.this.mapRef;
                MapHandle result = null;
                if (ref != null) {
                    UniversalMapFragment fragment = ref.get();
                    if (fragment != null) {
                        result = fragment.googleMap;
                    }
                }
                return result;
            }

            public MapProvider() {
                super(0);
            }
        }

        this.renderer = new PolylineRenderer(new MapProvider());
        this.lines = EmptyList.h;
        this.clickListener = new LineClickListener(this);
        this.refreshOnSet = true;
        this.items = EmptyList.h;
        this.initialized = true;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        PolylineRenderer renderer = this.renderer;
        // The renderer keeps the full width for later polylines, and each existing polyline gets
        // it at once; a RemoteException is rethrown unchecked as RuntimeRemoteException.
        renderer.width = lineWidth;
        for (PolylineWrapper polyline : renderer.polylines) {
            float width = renderer.width;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                polyline.delegate.setWidth(width);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        Iterator<? extends LineFeature> iterator = this.lines.iterator();
        while (iterator.hasNext()) {
            Feature2 line = iterator.next();
            // Worked example: a width of 10 is stored as 5.0 on each feature.
            Float halfWidth = lineWidth / 2.0F;
            line.properties.addProperty("line-width", halfWidth);
        }
        WeakReference<UniversalMapFragment> ref = this.mapRef;
        if (ref != null) {
            UniversalMapFragment fragment = ref.get();
            if (fragment != null) {
                GeoJsonLayerController controller = fragment.mapController;
                if (controller != null) {
                    for (Feature2 line : this.lines) {
                        // Each feature is stored again under its own id, then one refresh pushes
                        // the new properties to the source.
                        controller.items.put(line.getId(), line);
                    }
                    controller.refresh();
                }
            }
        }
    }

    @Override
    public void setColor(String color) {
        List<? extends LineLayer.Line> items = this.items;
        ArrayList<LineLayer.Line> destination = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
        for (LineLayer.Line line : items) {
            // Colors change on the existing line objects, and setLines then rebuilds every feature
            // from them.
            line.setColor(color);
            destination.add(line);
        }
        this.setLines(destination);
    }

    @Override
    public void setLines(List<? extends LineLayer.Line> items) {
        this.items = items;
        // On the initialized branch, the renderer is emptied and both renderer and features are
        // redrawn from items only when refreshOnSet holds.
        if (this.initialized) {
            this.clearLines(true);
            if (this.refreshOnSet) {
                this.drawLines(true, null);
            }
        } else {
            // The renderer is not emptied here; drawLines replaces its lines with the new items
            // directly.
            this.clearLines(false);
            this.drawLines(true, items);
        }
    }

    public final void redraw() {
        PolylineRenderer renderer = this.renderer;
        // drop the polylines once there is no map left to draw on
        if (renderer.mapProvider.invoke() == null) {
            for (PolylineWrapper polyline : renderer.polylines) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    polyline.delegate.remove();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            // The renderer's own lists are cleared too, so a later map starts with no polylines or
            // segment points.
            renderer.polylines.clear();
            renderer.segmentPoints.clear();
        }

        // Features are then rebuilt exactly as in the initialized branch of setLines.
        this.clearLines(true);
        if (this.refreshOnSet) {
            this.drawLines(true, null);
        }
    }

    /**
     * Removes this layer's click listener and every current feature from the controller, then
     * forgets the features; detach also empties the renderer.
     */
    public final void clearLines(boolean detach) {
        WeakReference<UniversalMapFragment> ref = this.mapRef;
        if (ref != null) {
            UniversalMapFragment fragment = ref.get();
            if (fragment != null) {
                GeoJsonLayerController controller = fragment.mapController;
                if (controller != null) {
                    controller.clickHandlers.remove(this.clickListener);
                }
            }
        }

        // refresh runs once per removed feature, so clearing n features rewrites the source n
        // times.
        Iterator<? extends LineFeature> iterator = this.lines.iterator();
        while (iterator.hasNext()) {
            Feature2 line = iterator.next();
            WeakReference<UniversalMapFragment> lineRef = this.mapRef;
            GeoJsonLayerController controller = null;
            if (lineRef != null) {
                UniversalMapFragment fragment = lineRef.get();
                if (fragment != null) {
                    controller = fragment.mapController;
                }
            }
            if (controller == null) {
                continue;
            }
            controller.items.remove(line.getId());
            controller.refresh();
        }

        // Reset even when no controller was reached, so lines never keeps features from an earlier
        // draw.
        this.lines = EmptyList.h;
        if (detach) {
            this.renderer.setLines(EmptyList.h);
        }
    }

    /**
     * Features are built from this.items, never from newItems; newItems only replaces what the
     * renderer gets.
     */
    public final void drawLines(boolean updatePolylines, List<? extends LineLayer.Line> newItems) {
        if (updatePolylines) {
            this.renderer.setLines(newItems == null ? this.items : newItems);
        }

        ArrayList<LineFeature> destination = new ArrayList<>();
        for (LineLayer.Line line : this.items) {
            // The color is parsed and re-formatted; Color.parseColor throws
            // IllegalArgumentException for an unknown color, stopping the draw partway.
            String color = ColorUtils.toColorString(Color.parseColor(line.getColor()));
            WeakReference<UniversalMapFragment> ref = this.mapRef;
            UniversalMapFragment fragment;
            GeoJsonLayerController controller;
            LineFeature feature;
            // Without a reachable controller no feature is built for this line and it is left out
            // of lines.
            if (ref != null && (fragment = ref.get()) != null && (controller = fragment.mapController) != null) {
                LineFeatureBuilder builder = new LineFeatureBuilder();
                Iterable points = line.getPoints();
                ArrayList<LatLng> latLngs = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(points, 10));
                // Points go GeoPoint to LatLng to GeoJSON Point in two passes, keeping the order
                // of getPoints().
                for (GeoPoint point : (Iterable<GeoPoint>) points) {
                    latLngs.add(MapCoroutinesKt.toLatLng(point));
                }
                ArrayList<Point> lngLats = new ArrayList<>();
                for (LatLng latLng : latLngs) {
                    lngLats.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
                }
                builder.geometry = LineString.fromLngLats(lngLats);
                builder.lineColor = color;
                builder.lineWidth = this.lineWidth / 2.0F;
                builder.lineJoin = "round";
                builder.draggable = false;
                // addItem refreshes the controller, so every line drawn rewrites the source once.
                feature = (LineFeature) controller.addItem(builder);
            } else {
                feature = null;
            }
            if (feature != null) {
                destination.add(feature);
            }
        }

        // lines now holds exactly the features added in this pass.
        this.lines = destination;

        // re-register the click listener so it is attached exactly once
        WeakReference<UniversalMapFragment> removeRef = this.mapRef;
        if (removeRef != null) {
            UniversalMapFragment fragment = removeRef.get();
            if (fragment != null) {
                GeoJsonLayerController controller = fragment.mapController;
                if (controller != null) {
                    controller.clickHandlers.remove(this.clickListener);
                }
            }
        }
        WeakReference<UniversalMapFragment> addRef = this.mapRef;
        if (addRef != null) {
            UniversalMapFragment fragment = addRef.get();
            if (fragment != null) {
                GeoJsonLayerController controller = fragment.mapController;
                if (controller != null) {
                    controller.clickHandlers.add(this.clickListener);
                }
            }
        }
    }

    @Override
    public void setPatterns(List<? extends LinePattern> patterns) {
        // Stored before validation, so a throw below leaves this.patterns replaced while
        // renderer.patterns keeps its old value.
        this.patterns = patterns;
        PolylineRenderer renderer = this.renderer;
        ArrayList destination = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(patterns, 10));
        for (LinePattern pattern : patterns) {
            if (!(pattern instanceof LinePatternImpl)) {
                throw new IllegalArgumentException("Not LinePatternImpl");
            }
            LinePatternImpl impl = (LinePatternImpl) pattern;
            int type = impl.type;
            PatternItem item;
            // Type 1 maps to DashGapPathEffect with flag 0, type 2 with flag 1, both using the
            // pattern length; type 3 maps to DotItem; any other type throws.
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        throw new IllegalArgumentException("Invalid type value");
                    }
                    item = new DotItem();
                } else {
                    item = new DashGapPathEffect(impl.length, 1);
                }
            } else {
                item = new DashGapPathEffect(impl.length, 0);
            }
            destination.add(item);
        }

        renderer.patterns = destination;
        for (PolylineWrapper polyline : renderer.polylines) {
            // An empty pattern list reaches each polyline as null.
            List patternList = renderer.patterns.isEmpty() ? null : renderer.patterns;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                polyline.delegate.setPattern(patternList);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }
}
