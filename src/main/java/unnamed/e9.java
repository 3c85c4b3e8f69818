/*
 * Back stack listener of the authorized activity: when fragments are added or popped the map
 * controls, bottom sheet and order button are refreshed for what is now on top.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class e9 implements FragmentManager.OnBackStackChangedListener {
    public final AuthorizedActivity activity;

    public e9(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public void onBackStackChanged() {
        activity.updateLocationButtons();
        activity.updateMainButtonsVisibility();
        activity.updateBaseBottomSheetVisibility();
        activity.updateOrderButton();
    }
}
