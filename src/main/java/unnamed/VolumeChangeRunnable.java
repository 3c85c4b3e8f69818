/*
 * Applies a new marker scale on the main thread: MarkerController keeps it for the driver markers
 * it adds later and rescales the icons of the ones it shows.
 */
package unnamed;

public final class VolumeChangeRunnable implements Runnable {

    public final float scale;
    public final MarkerController controller;

    public VolumeChangeRunnable(float scale, MarkerController controller) {
        this.scale = scale;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.markerScale = this.scale;
        for (int i = 0; i < controller.markers.size(); i++) {
            Marker marker = controller.markers.valueAt(i);
            if (marker != null) {
                marker.getIcon().setScale(this.scale);
            }
        }
    }
}
