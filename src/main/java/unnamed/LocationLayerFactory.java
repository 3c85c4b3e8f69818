/*
 * Builds a Mapbox symbol layer on mapbox-location-source whose icon rotation, image and offset are
 * chosen by matching the given layer id against four location layer ids. Because the match input
 * is a literal, the same branch applies to every feature. The chosen branch still reads
 * per-feature properties such as bearings and the stale flag.
 */
package unnamed;

import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

public class LocationLayerFactory {

  /**
   * An id outside the four known ones gets rotation 0, an empty icon image and offset [0, 0]. The
   * foreground, background and shadow layers rotate by the GPS bearing, and the bearing layer
   * rotates by the compass bearing.
   */
  public Layer createLocationLayer(String chkId) {
    Layer layer = new SymbolLayer(chkId, "mapbox-location-source");
    // With overlap and ignore-placement both true, these icons show regardless of collisions with
    // other symbols, and map alignment turns them with the map. For the foreground and background
    // layers, the stale flag picks the stale icon over the normal one; the shadow layer always
    // uses the fixed name mapbox-location-shadow-icon. Only the foreground and shadow layers read
    // an offset property.
    layer.c(new PropertyValue[] {
      new LayoutPropertyValue<>("icon-allow-overlap", Boolean.TRUE),
      new LayoutPropertyValue<>("icon-ignore-placement", Boolean.TRUE),
      new LayoutPropertyValue<>("icon-rotation-alignment", "map"),
      new LayoutPropertyValue<>("icon-rotate",
        Expression.match(new Expression.ExpressionLiteral(chkId), new Expression.ExpressionLiteral(0.0f),
          new Expression.Stop[] {
            new Expression.Stop("mapbox-location-foreground-layer", Expression.get("mapbox-property-gps-bearing")),
            new Expression.Stop("mapbox-location-background-layer", Expression.get("mapbox-property-gps-bearing")),
            new Expression.Stop("mapbox-location-shadow-layer", Expression.get("mapbox-property-gps-bearing")),
            new Expression.Stop("mapbox-location-bearing-layer", Expression.get("mapbox-property-compass-bearing"))})),
      new LayoutPropertyValue<>("icon-image",
        Expression.match(new Expression.ExpressionLiteral(chkId), new Expression.ExpressionLiteral(""),
          new Expression.Stop[] {
            new Expression.Stop("mapbox-location-foreground-layer", new Expression("case", new Expression[] {
              Expression.get("mapbox-property-location-stale"),
              Expression.get("mapbox-property-foreground-stale-icon"),
              Expression.get("mapbox-property-foreground-icon")})),
            new Expression.Stop("mapbox-location-background-layer", new Expression("case", new Expression[] {
              Expression.get("mapbox-property-location-stale"),
              Expression.get("mapbox-property-background-stale-icon"),
              Expression.get("mapbox-property-background-icon")})),
            new Expression.Stop("mapbox-location-shadow-layer", new Expression.ExpressionLiteral("mapbox-location-shadow-icon")),
            new Expression.Stop("mapbox-location-bearing-layer", Expression.get("mapbox-property-shadow-icon"))})),
      new LayoutPropertyValue<>("icon-offset",
        Expression.match(new Expression.ExpressionLiteral(chkId),
          new Expression("literal", new Expression.ExpressionLiteralArray(new Float[] {0.0f, 0.0f})),
          new Expression.Stop[] {
            new Expression.Stop(new Expression.ExpressionLiteral("mapbox-location-foreground-layer"),
              Expression.get("mapbox-property-foreground-icon-offset")),
            new Expression.Stop(new Expression.ExpressionLiteral("mapbox-location-shadow-layer"),
              Expression.get("mapbox-property-shadow-icon-offset"))}))});
    return layer;
  }
}
