/*
 * Observer of the deep link loading flag: shows the activity's global progress card while a deep
 * link is being resolved and hides it afterwards.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class va<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public va(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        ViewUtils.setVisible(this.activity.getRootBinding().generalViewGlobalProgressBar, AppUtilsKt.orFalse((Boolean) value));
    }
}
