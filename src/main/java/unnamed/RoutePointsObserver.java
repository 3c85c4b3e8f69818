/*
 * Watches the main screen's route points and hands each new list to the authorized activity, which
 * shows it in the points views and moves the bonuses button to match.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class RoutePointsObserver implements Observer<List<Address2>> {
    public final AuthorizedActivity activity;

    public RoutePointsObserver(AuthorizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Address2> points) {
        if (points != null) {
            AuthorizedActivity.updatePoints(this.activity, points);
        }
    }
}
