/*
 * Runs when the map view reports ready and makes sure the controller's setup happens against a
 * loaded style, either at once or from a StyleLoadedCallback queued on the map.
 */
package unnamed;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public class MapReadyCallback implements MapView.OnDidFinishLoadingStyleListener {
  public final GeoJsonLayerController controller;
  public final MapboxMap map;
  public final SourceOptions state;

  public MapReadyCallback(GeoJsonLayerController controller, MapboxMap map, SourceOptions state) {
    this.controller = controller;
    this.map = map;
    this.state = state;
  }

  @Override
  public void onDidFinishLoadingStyle() {
    StyleLoadedCallback callback = new StyleLoadedCallback(this);
    Style style = map.getStyle();
    // set up right away when the style is already loaded, otherwise wait for it
    if (style != null && style.isFullyLoaded()) {
      GeoJsonLayerController controller = this.controller;
      // The style is stored first because setup adds the new source and layer to the controller's
      // own style field.
      controller.style = style;
      controller.setup(state);
    } else {
      map.getStyle(callback);
    }
  }
}
