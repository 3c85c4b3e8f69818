/*
 * Keeps features under sequential long ids and mirrors all of them into one GeoJSON source and
 * layer on a loaded map style. The constructor requires a loaded style, registers one listener for
 * map clicks and hovers, joins the touch controller's layer list, runs setup and queues a
 * MapReadyCallback on the view. setup builds the source and layer, adds them to the style, lets
 * the subclass configure them, then calls refresh. Every refresh clears the touch controller's
 * selection and rewrites the whole feature collection. Clicks and hovers are projected to screen
 * points, matched to an item through the rendered feature's id property and offered to handlers.
 */
package unnamed;

import android.graphics.PointF;

import androidx.collection.LongSparseArray;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GeoJsonLayerController<L extends Layer, T extends Feature2, S extends FeatureOptions<T>, D extends FeatureListener<T>, U extends FeatureClickListener<T>, V extends FeatureHoverListener<T>> {
  public final MapboxMap map;
  public Style style;
  public String layerId;
  public GeoJsonSource source;
  public L layer;
  public LayerFactory<L> layerFactory;
  public final GeoJsonLayerController<L, T, S, D, U, V>.MapListener listener;
  public FeatureTouchController manager;
  /**
   * Incremented after each addItem, so items built here get 0, 1, 2 and so on in call order.
   */
  public long nextId;
  public final LongSparseArray<T> items = new LongSparseArray<>();
  /**
   * activate needs every key it gets to be present here; a missing key gives null from get, and
   * the equals call then throws.
   */
  public final Map<String, Boolean> activated = new HashMap<String, Boolean>();
  public final Map<String, NamedValue> images = new HashMap<String, NamedValue>();
  public final List<D> touchHandlers = new ArrayList<>();
  public final List<U> clickHandlers = new ArrayList<>();
  public final List<V> hoverHandlers = new ArrayList<>();
  /**
   * When non-null during setup it is passed to onPendingStateApplied after the layer is in the
   * style; setup never clears it, so each later setup applies it again.
   */
  public LayerState pendingState;

  public GeoJsonLayerController(
      MapView view,
      MapboxMap map,
      Style style,
      LayerFactory<L> layerFactory,
      FeatureTouchController manager,
      String layerId,
      SourceOptions state
  ) {
    this.map = map;
    this.style = style;
    this.layerId = layerId;
    this.layerFactory = layerFactory;
    this.manager = manager;

    if (!style.isFullyLoaded()) {
      throw new RuntimeException("The style has to be non-null and fully loaded.");
    }

    this.listener = new MapListener();
    // register the listener with both listener lists of the map's gesture detector
    map.addOnMapClickListener(listener);
    map.addOnMapLongClickListener(listener);
    manager.layers.add(this);
    setup(state);
    view.addOnDidFinishLoadingStyleListener(new MapReadyCallback(this, map, state));
  }

  /**
   * Adds a geojson feature.
   */
  public T addItem(S config) {
    // The config builds the item from the current nextId and this controller, and the item is
    // stored under its own getId().
    T item = config.build(nextId, this);
    this.items.put(item.getId(), item);
    nextId++;
    // Each add rewrites the whole source, so adding n items one at a time writes it n times.
    refresh();
    return item;
  }

  /**
   * Marks the given key as active and notifies the subclass if it was inactive before.
   */
  public void activate(String id) {
    // Only a change from false to true calls onActivate, so activating the same key twice notifies
    // once.
    if (activated.get(id).equals(false)) {
      activated.put(id, true);
      onActivate(id);
    }
  }

  public final void setup(SourceOptions state) {
    // A new source and layer are made on every call, and each time they go into whatever style the
    // controller holds then.
    this.source = layerFactory.createSource(state);
    this.layer = layerFactory.createLayer();
    this.style.addSource(source);

    if (layerId == null) {
      this.style.addLayer(layer);
    } else {
      this.style.addLayerBelow(layer, layerId);
    }

    // The subclass configures the layer before the stored images reach it and before the source is
    // filled.
    onLayerReady();

    // Hands every stored image value to the layer in HashMap order; with no images an empty array
    // is passed.
    layer.c(this.images.values().toArray(new NamedValue[0]));

    if (pendingState != null) {
      onPendingStateApplied(pendingState);
    }

    refresh();
  }

  public void updateSource() {
    // While the style check fails the source is left alone; items stay in memory and go out on the
    // next refresh.
    if (!style.isFullyLoaded()) return;

    List<Feature> featureList = new ArrayList<>();

    // LongSparseArray keeps keys sorted, so features enter the collection in ascending id order.
    for (int idx = 0; idx < items.size(); idx++) {
      T feature = items.valueAt(idx);
      Geometry geometry = feature.geometry;
      // One item without geometry aborts the whole update before the source is written.
      if (geometry == null) throw new IllegalStateException();
      // Only geometry and properties reach the source; findItemAt later reads the id back from
      // properties under getIdProperty().
      featureList.add(Feature.fromGeometry(geometry, feature.properties));
      feature.refresh();
    }

    source.setGeoJson(FeatureCollection.fromFeatures(featureList));
  }

  public abstract String getIdProperty();

  public T findItemAt(PointF pointF) {
    // Only the first rendered hit in this factory's layers is used; its id property is read as a
    // long and looked up in items.
    List<Feature> features = map.queryRenderedFeatures(pointF, layerFactory.getLayerIds());
    if (!features.isEmpty()) {
      JsonElement idElement = features.get(0).getProperty(getIdProperty());
      long id = idElement.getAsLong();
      return items.get(id);
    }
    return null;
  }

  public abstract void onLayerReady();

  public abstract void onActivate(String id);

  public abstract void onPendingStateApplied(LayerState state);

  public void refresh() {
    // Every refresh drops the touch controller's current selection, whichever layer it is on,
    // before the source is rewritten.
    manager.deselect(manager.selectedFeature, manager.selectedLayer);
    updateSource();
  }

  /**
   * A true return from either method consumes the event; false lets it pass on.
   */
  public class MapListener implements MapboxMap.OnMapClickListener, MapboxMap.OnMapLongClickListener {

    @Override
    public boolean onMapClick(LatLng latLng) {
      // With no click handlers the point is neither projected nor queried.
      if (clickHandlers.isEmpty()) return false;
      Projection projection = (Projection) map.getProjection();
      PointF pointF = projection.toScreenLocation(latLng);
      T item = findItemAt(pointF);

      if (item != null) {
        for (U handler : clickHandlers) {
          // Handlers run in registration order and the first to return true stops the rest; false
          // comes back when none does or nothing was hit.
          if (handler.onFeatureClick(item)) {
            return true;
          }
        }
      }

      return false;
    }

    @Override
    public boolean onMapLongClick(LatLng latLng) {
      // Same flow as clicks: no handlers means no projection or query.
      if (hoverHandlers.isEmpty()) return false;

      Projection projection = (Projection) map.getProjection();
      PointF pointF = projection.toScreenLocation(latLng);
      T item = findItemAt(pointF);

      if (item != null) {
        for (V handler : hoverHandlers) {
          if (handler.onFeatureHover(item)) {
            return true;
          }
        }
      }

      return false;
    }
  }
}
