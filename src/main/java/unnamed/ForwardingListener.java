/*
 * Bridges a map callback to the camera controller: when a() fires it clears the controller's
 * moving flag and, if an idle callback was given, hands it the controller's current count.
 */
package unnamed;

public class ForwardingListener implements com.mapbox.mapboxsdk.maps.k.a {

    public final CameraController cameraController;

    public final IdleCallback idleCallback;

    public ForwardingListener(CameraController receiver, IdleCallback cache) {
        this.cameraController = receiver;
        this.idleCallback = cache;
    }

    public void a() {
        this.cameraController.isMoving = false;
        if (this.idleCallback != null) {
            int count = this.cameraController.count;
            ((MapViewController.IdleListener) this.idleCallback).onIdle(count);
        }
    }
}
