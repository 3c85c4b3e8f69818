/*
 * Observer that refreshes the activity's address views on every emission; the Boolean value is
 * cast but never read, so only the emission matters.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ActivityCallback<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    @Override
    public final void onChanged(T state) {
        Boolean isOpened = (Boolean) state;
        AuthorizedActivity.updateAddressViews(this.activity);
    }

    public ActivityCallback(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }
}
