/*
 * Observer of the network connectivity status: each change re-evaluates the authorized activity's
 * top alert (blocked user, no connection, ...), which reads the status itself.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class da<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public da(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        this.activity.handleTopAlertState();
    }
}
