/*
 * Observer of the main view model's busy flag (a profile update in flight): shows the authorized
 * activity's global progress card while it is true and hides it when it turns false.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class w9<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public w9(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        ViewUtils.setVisible(this.activity.getRootBinding().generalViewGlobalProgressBar, AppUtilsKt.orFalse((Boolean) value));
    }
}
