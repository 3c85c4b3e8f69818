/*
 * Handles clicks on a past ride's buttons, with the argument order of the constructor choosing the
 * action. One action blacklists the ride's driver: it does so right away when the driver's
 * settings skip the reason prompt, and otherwise opens a dialog that asks for the reason. The
 * other passes the ride's id to the secondary features view model. The fragment's view models and
 * the shared ResourceManager instance must already be set, or the click throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import telsanix.taxi711.R;

public final class RideClickListener implements View.OnClickListener {
    public final AllOrderHistoryFragment fragment;
    public final FavoriteDriver lastRide;

    public final int kind;

    // For "block driver" button
    public RideClickListener(FavoriteDriver lastRide, AllOrderHistoryFragment fragment) {
        this.kind = 1;
        this.lastRide = lastRide;
        this.fragment = fragment;
    }

    /**
     * Argument order with the fragment first selects the non-block action, kind 0.
     */
    public RideClickListener(AllOrderHistoryFragment fragment, FavoriteDriver lastRide) {
        this.kind = 0;
        this.fragment = fragment;
        this.lastRide = lastRide;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                final FavoriteDriver lastRide = this.lastRide;
                final AllOrderHistoryFragment fragment = this.fragment;
                final AllOrderHistoryFragment.Companion companion = AllOrderHistoryFragment.COMPANION;
                Intrinsics.checkNotNullParameter(lastRide, "$lastRide");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When no reason has to be asked for, the driver is blacklisted at once with an
                // empty reason; a missing shared view model makes the click do nothing.
                if(lastRide.skipBlockReason) {
                    final LastRidesViewModel sharedViewModel = fragment.sharedViewModel;
                    if(sharedViewModel != null) {
                        sharedViewModel.blackListDriver("");
                    }
                } else {
                    final YandexLikeAlertFragment.Companion companion2 = YandexLikeAlertFragment.companion;

                    final ResourceManager resourceManager = ResourceManager.Companion.instance;
                    // The ResourceManager instance must already be set before this click, or the
                    // click throws.
                    if(resourceManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    final String dontAsk = resourceManager.getString(R.string.dont_ask_anymore);
                    final Integer enter = R.string.enter_driver_block_reason;
                    final ClearSearchLambda l = new ClearSearchLambda(fragment);
                    // The dialog is set up by assigning its fields before it is shown: the title
                    // comes from the string resource while the title and button texts stay empty,
                    // a text field is shown for the reason, and the dialog can't be cancelled.
                    final YandexLikeAlertFragment dialog = new YandexLikeAlertFragment();
                    dialog.onNoListener = l;
                    dialog.onYesListener = null;
                    dialog.yesText = "";
                    dialog.titleResId = enter;
                    dialog.noText = "";
                    dialog.title = "";
                    dialog.hasDontAsk = true;
                    dialog.textFieldVisible = true;
                    dialog.cancelable = false;
                    dialog.dontAskText = dontAsk;
                    dialog.dontAskVisible = false;
                    dialog.skipReorder = true;
                    dialog.checkboxVisible = false;
                    dialog.hint = null;

                    // requireActivity throws if the fragment is no longer attached, so the dialog
                    // can be shown only while it has an activity.
                    final FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
                    dialog.show(supportFragmentManager, R.id.general_view_fragment_container);
                    return;
                }
            } break;

            case 0: {
                final AllOrderHistoryFragment fragment = this.fragment;
                final FavoriteDriver lastRide = this.lastRide;
                final AllOrderHistoryFragment.Companion companion = AllOrderHistoryFragment.COMPANION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(lastRide, "$lastRide");
                final SecondaryFeaturesViewModel secondaryFeaturesViewModel = fragment.secondaryFeaturesViewModel;
                if(secondaryFeaturesViewModel != null) {
                    // The fixed 1 is passed along with the ride's id; the meaning of the selection
                    // lies with the view model.
                    secondaryFeaturesViewModel.select(1, lastRide.id);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("secondaryFeaturesViewModel");
                    throw null;
                }
            }

        }
    }
}
