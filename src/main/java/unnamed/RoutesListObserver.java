/*
 * Lifecycle observer that pushes each emitted route point list to the activity, replacing null
 * with an empty list, and then refreshes the visibility of the top gradient.
 */
package unnamed;

import java.util.List;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class RoutesListObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public RoutesListObserver(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T t) {
        AuthorizedActivity authorizedActivity = this.activity;
        List list = (List) t;
        if (list == null) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        AuthorizedActivity.updatePoints(authorizedActivity, list);
        // Runs after updatePoints on every change, including changes where the emitted value was
        // null.
        AuthorizedActivity.updateTopGradientVisibility(this.activity);
    }
}
