/*
 * Observer of the new order's route: redraws it on the activity's map and points view; a null
 * value is drawn as RouteInfo.EMPTY (no route).
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class fa<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public fa(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        RouteInfo route = (RouteInfo) value;
        this.activity.updateRoute(route != null ? route : RouteInfo.EMPTY);
    }
}
