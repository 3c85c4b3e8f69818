/*
 * A marker on the universal map, kept by its tag: where it stands, the icon it shows and whether
 * it is shown, and its info window. MapMarker draws it on the Google or the Mapbox map.
 */
package unnamed;

public interface Marker {

    String getTag();

    GeoPoint getPosition();

    void setPosition(GeoPoint position);

    Icon getIcon();

    void setIcon(Icon icon);

    boolean isVisible();

    void setVisible(boolean visible);

    InfoWindowAdapter getInfoWindow();

    void setInfoWindow(InfoWindowAdapter infoWindow);
}
