/*
 * Zoom-out action of the authorized screen's plus/minus buttons: moves the map camera out by the
 * same 0.3 step that ZoomInAction zooms in by, animated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class bc extends Lambda implements Function0 {
    public final AuthorizedActivity activity;

    public bc(AuthorizedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CameraController camera = this.activity.getMapController().getMapProjection();
        camera.animateTo(null, camera.getZoom() - 0.3, null, null, true);
        return Unit.INSTANCE;
    }
}
