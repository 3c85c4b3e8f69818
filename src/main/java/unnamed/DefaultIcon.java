/*
 * Marker icon that shows the map's own default pin (a new MapMarker starts with it).
 */
package unnamed;

public final class DefaultIcon extends ObservableIcon {

    @Override
    public String getId() {
        return "default";
    }
}
