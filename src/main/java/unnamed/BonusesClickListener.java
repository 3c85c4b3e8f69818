/*
 * Opens one of two bottom sheets from a bonuses menu fragment, with the branch chosen by which
 * constructor built the listener. Mode 0 reads the replenishment URL from the fragment's settings
 * and shows it in a web-view sheet. Any other mode shows the bonuses sheet. Each branch first
 * checks by tag whether its sheet is already shown in the activity, so repeated taps never stack a
 * second copy. If the sheet is not shown, the branch creates it and places it in the general
 * fragment container.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import telsanix.taxi711.R;

public final class BonusesClickListener implements View.OnClickListener {
    // 0: opens the bonus replenishment page, 1: opens the bonuses bottom sheet
    public final int mode;

    public final FragmentActivity activity;

    public final BonusesMenuFragment fragment;

    /**
     * With the activity first, the order selects mode 1, the bonuses sheet; only the argument
     * order separates the two constructors.
     */
    public BonusesClickListener(FragmentActivity activity, BonusesMenuFragment fragment) {
        mode = 1;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * With the fragment first, the order selects mode 0, the replenishment web view.
     */
    public BonusesClickListener(BonusesMenuFragment fragment, FragmentActivity activity) {
        mode = 0;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 falls through to the bonuses sheet branch.
        switch (mode) {
            case 0:
                {
                    BonusesMenuFragment fragment = this.fragment;
                    FragmentActivity activity = this.activity;
                    BonusesMenuFragment.Companion companion = BonusesMenuFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(activity, "$act");
                    SettingsService settingsService = fragment.settingsService;
                    // settingsService is a late-initialized property, so a click before it is
                    // assigned throws instead of opening the page.
                    if (settingsService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                        throw null;
                    }
                    // The URL is fetched on every click rather than stored in the listener.
                    String url = (String) settingsService.getQiwiPaymentUrl().getValue();
                    if (!FragmentUtils.isFragmentShown(activity, "YandexLikeWebViewDialog")) {
                        BaseFragment dialog = YandexLikeWebViewDialog.Companion.show$default(YandexLikeWebViewDialog.Companion,
                                activity, url, null, null, fragment.getString(R.string.bonuses_replenishment), false,
                                new BonusesWebViewCallback(fragment), 44);
                        FragmentManager mgr = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(mgr, "act.supportFragmentManager");
                        // The tag passed here must match the one checked above, or the duplicate
                        // guard stops working.
                        dialog.showSheet(mgr, R.id.general_view_fragment_container, "YandexLikeWebViewDialog");
                    }
                    return;
                }
            default:
                {
                    BonusesMenuFragment.Companion companion = BonusesMenuFragment.Companion;
                    FragmentActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "$act");
                    BonusesMenuFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (!FragmentUtils.isFragmentShown(activity, "BonusesBottomSheet")) {
                        // The sheet receives an updater wrapping the fragment, so it can call back
                        // into it.
                        BaseFragment sheet = BonusesBottomSheet.COMPANION.newInstance(activity, new OrderRateUpdater(fragment));
                        FragmentManager mgr = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(mgr, "act.supportFragmentManager");
                        sheet.showSheet(mgr, R.id.general_view_fragment_container, "BonusesBottomSheet");
                    }
                    return;
                }
        }
    }
}
