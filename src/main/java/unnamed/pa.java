/*
 * Observer of the main view model's map events: each emitted point moves the activity's map
 * camera there, zoomed in.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class pa<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public pa(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        this.activity.moveCameraTo((GeoPoint) value, true);
    }
}
