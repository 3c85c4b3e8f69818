/*
 * Observer of whether promo codes are enabled for the firm: shows or hides the promo actions entry
 * of the activity's navigation menu.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class oa<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public oa(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        NavigationViewLayoutBinding navMenu = (NavigationViewLayoutBinding) this.activity.navMenuHolderLazy.getValue();
        ViewUtils.setVisible(navMenu.generalNavigationPromoActionsContainer, AppUtilsKt.orFalse((Boolean) value));
    }
}
