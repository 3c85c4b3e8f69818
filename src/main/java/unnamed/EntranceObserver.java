/*
 * Observer that forwards each new entrance value to the activity's pointsView, mapping null to an
 * empty string; nothing happens while pointsView is null.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class EntranceObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public EntranceObserver(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T newValue) {
        String str = (String) newValue;
        CurrentPointsView locationMapView = this.activity.pointsView;
        if (locationMapView != null) {
            if (str == null) {
                str = "";
            }
            locationMapView.setEntrance(str);
        }


    }
}
