/*
 * Zooms the map of the given AuthorizedActivity one step in when invoked: it reads the map
 * controller's current zoom, adds 0.3, and passes the result to setMapPos with animation enabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ZoomInAction extends Lambda implements Function0 {
    public final AuthorizedActivity activity;

    public ZoomInAction(AuthorizedActivity activity) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AuthorizedActivity authorizedActivity = this.activity;
        int initMarker = AuthorizedActivity.DEFAULT_INDEX;
        // Raise the current zoom level by 0.3 and apply it with animation
        authorizedActivity.getMapController().getMapProjection().animateTo(null, this.activity.getMapController().getMapProjection().zoom + 0.3, null, null, true);
        // The caller gets Unit, as a Function0 built from a Kotlin lambda returns.
        return Unit.INSTANCE;
    }
}
