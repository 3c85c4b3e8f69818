/*
 * Hears the drivers' positions as the order screen plays them: the list of drivers around, the
 * assigned driver's car (shown or not, where, and whether it moves there animated) and the
 * marker scale.
 */
package unnamed;

import java.util.List;

public interface PlayerCallback {

    void onPlaylistUpdated(List<DriverPosition> positions);

    void onStateChanged(boolean visible, GeoPoint location, double rotation, boolean animated);

    void onVolumeChanged(float scale);
}
