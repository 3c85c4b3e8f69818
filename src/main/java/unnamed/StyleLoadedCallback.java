/*
 * Receives the loaded style, stores it on the waiting controller and reruns setup, so source and
 * layer are built on the new style.
 */
package unnamed;

import com.mapbox.mapboxsdk.maps.Style;

public class StyleLoadedCallback implements Style.OnStyleLoaded {
  public final MapReadyCallback mapReadyCallback;

  public StyleLoadedCallback(MapReadyCallback mapReadyCallback) {
    this.mapReadyCallback = mapReadyCallback;
  }

  @Override
  public void onStyleLoaded(Style mapboxStyle) {
    mapReadyCallback.controller.style = mapboxStyle;
    mapReadyCallback.controller.setup(mapReadyCallback.state);
  }
}
