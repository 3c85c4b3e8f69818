/*
 * Observer of the main view model's screen state: every new state refreshes the parts of the
 * authorized activity that depend on it (point views, bottom sheet, buttons, select-from-map and
 * unsupported-zone panels, top gradient, order button, driver display and map padding), and the
 * start's logo fades once the screen is past loading.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class za<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public za(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        MainViewModel.ScreenState state = (MainViewModel.ScreenState) value;
        Logger2.Forest.i("AuthorizedActivity", Intrinsics.stringPlus("Main screen state: ", state));
        View selectFromMap = activity.getRootBinding().selectFromMap.getRoot();
        AppUtilsKt.setVisible(selectFromMap, activity.isSelectFromMapState());
        View unsupportedZone = activity.getRootBinding().generalViewUnsupportedZone.getRoot();
        AppUtilsKt.setVisible(unsupportedZone, activity.isUnsupportedZoneState());
        AuthorizedActivity.updateTopGradientVisibility(activity);
        activity.updateLocationButtons();
        activity.updateFirstPointVisibility();
        activity.updateCurrentPointsVisibility();
        activity.updateBaseBottomSheetVisibility();
        activity.updateMainButtonsVisibility();
        activity.updateMainSheetState();
        activity.updateChupaChups();
        activity.updateOrderButton();
        activity.updateShowDrivers();
        AuthorizedActivity.updateMapPadding(activity, null, false, 3);
        // The start's logo over the screen fades once the screen has more than loading to show
        // (onCreate leaves it faded when the activity is restored).
        View loader = activity.getRootBinding().generalViewLoaderBackground;
        if (!activity.isControlsHiddenState() && loader.getAlpha() > 0.0F) {
            ObjectAnimator.ofFloat(loader, "alpha", 0.0F).setDuration(250).start();
            ObjectAnimator.ofFloat(activity.getRootBinding().generalViewLogoImage, "alpha", 0.0F).setDuration(250).start();
        }
    }
}
