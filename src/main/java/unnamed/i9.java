/*
 * Observer of the promo info loading flag: passes it to the activity's navigation menu, which
 * shows its loading state while true.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class i9<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public i9(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        PromocodeEvent navMenu = this.activity.navMenuController;
        if (navMenu != null) {
            navMenu.setLoading(AppUtilsKt.orFalse((Boolean) value));
        }
    }
}
