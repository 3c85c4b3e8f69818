/*
 * Observer of the promo actions list: shows its size on the promo actions badge of the activity's
 * navigation menu (an empty or missing list hides the badge).
 */
package unnamed;

import java.util.List;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class h9<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public h9(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        List<?> actions = (List<?>) value;
        PromocodeEvent navMenu = this.activity.navMenuController;
        if (navMenu != null) {
            navMenu.setSecondaryCount(actions == null ? 0 : actions.size());
        }
    }
}
