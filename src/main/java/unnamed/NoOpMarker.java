/*
 * Implements Marker with no members, adding no behaviour of its own.
 */
package unnamed;

public class NoOpMarker implements Marker {

    // A marker that is never on a map: it has no tag, position or icon, is never shown, and
    // ignores every change.
    @Override
    public String getTag() {
        return null;
    }

    @Override
    public GeoPoint getPosition() {
        return null;
    }

    @Override
    public void setPosition(GeoPoint position) {
    }

    @Override
    public Icon getIcon() {
        return null;
    }

    @Override
    public void setIcon(Icon icon) {
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public InfoWindowAdapter getInfoWindow() {
        return null;
    }

    @Override
    public void setInfoWindow(InfoWindowAdapter infoWindow) {
    }
}
