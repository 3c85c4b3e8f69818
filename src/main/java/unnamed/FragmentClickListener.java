/*
 * Serves several buttons of the order-history fragment, with the mode chosen at construction
 * picking the action: going back, launching a view-model coroutine, or the driver-block flow. The
 * view-model branches read sharedViewModel at click time and do nothing when it is null. The block
 * flow reads the current blocked flag from the state LiveData. It then either blacklists straight
 * away or shows an input dialog whose positive button goes to BlockDriverYesListener.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import telsanix.taxi711.R;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * 0 goes back, 2 runs the driver-block flow, and 1 or any unlisted value launches
     * FavoriteDriverClickContinuation.
     */
    public final int mode;

    public final AllOrderHistoryFragment fragment;

    public FragmentClickListener(AllOrderHistoryFragment allOrderHistoryFragment, int i) {
        this.mode = i;
        this.fragment = allOrderHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                final AllOrderHistoryFragment stylist = this.fragment;
                AllOrderHistoryFragment.Companion companion = AllOrderHistoryFragment.Companion;
                Intrinsics.checkNotNullParameter(stylist, "this$0");
                ComponentActivity activity = stylist.getActivity();
                // getActivity is null when the fragment is detached, and then the click is
                // dropped.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                final AllOrderHistoryFragment okListener4 = this.fragment;
                AllOrderHistoryFragment.Companion companion4 = AllOrderHistoryFragment.Companion;
                Intrinsics.checkNotNullParameter(okListener4, "this$0");
                final LastRidesViewModel viewModel = okListener4.sharedViewModel;
                if (viewModel != null) {
                    // The coroutine runs in the view model's scope, so it is cancelled when the
                    // view model is cleared, not with the fragment's view.
                    Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FavoriteDriverClickContinuation(viewModel, null), 3, null);
                    return;
                }
                return;
            case 2:
                final AllOrderHistoryFragment stylist3 = this.fragment;
                AllOrderHistoryFragment.Companion companion3 = AllOrderHistoryFragment.Companion;
                Intrinsics.checkNotNullParameter(stylist3, "this$0");
                LastRidesViewModel viewModel2 = stylist3.sharedViewModel;
                Boolean blocked;
                LiveData<LastRidesState> state;
                LastRidesState value;
                // blocked is null whenever the view model, its state LiveData or the current state
                // value is missing.
                if (viewModel2 != null && (state = viewModel2.state) != null && (value = state.getValue()) != null) {
                    blocked = value.blocked;
                } else {
                    blocked = null;
                }
                // When blocked is true, the driver is blacklisted with an empty reason and no
                // dialog is shown.
                if (KeyboardUtils.isTrue(blocked)) {
                    LastRidesViewModel viewModel3 = stylist3.sharedViewModel;
                    if (viewModel3 != null) {
                        viewModel3.blackListDriver("");
                    }
                } else if (!FragmentUtils.isFragmentAdded(stylist3.requireActivity(), "TelsaNixAlertDialog")) {
                    YandexLikeAlertFragment.Companion companion5 = YandexLikeAlertFragment.Companion;
                    int strictMode = ResourceManager.strictMode;
                    ResourceManager resourceManager = ResourceManager.Companion.instance;
                    // A ResourceManager that was never initialised throws
                    // UninitializedPropertyAccessException here.
                    if (resourceManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    final String dontAskMessage = resourceManager.getString(R.string.dont_ask_anymore);
                    Integer messageResId = R.string.enter_driver_block_reason;
                    final BlockDriverYesListener listener = new BlockDriverYesListener(stylist3);
                    YandexLikeAlertFragment dialog = new YandexLikeAlertFragment();
                    dialog.positiveListener = listener;
                    dialog.negativeListener = null;
                    dialog.messageText = "";
                    dialog.messageResId = messageResId;
                    dialog.inputText = "";
                    dialog.titleText = "";
                    dialog.cancelable = true;
                    // The dialog shows a text input under the block-reason message, a checkbox
                    // labelled from dont_ask_anymore, and only the positive button.
                    dialog.showInput = true;
                    dialog.showNegativeButton = false;
                    dialog.checkboxText = dontAskMessage;
                    dialog.checkboxChecked = false;
                    dialog.showPositiveButton = true;
                    dialog.dismissOnPositive = false;
                    dialog.dismissListener = null;
                    FragmentManager supportFragmentManager = stylist3.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
                    // The dialog is shown in general_view_fragment_container; requireActivity
                    // throws if the fragment is detached.
                    dialog.show(supportFragmentManager, R.id.general_view_fragment_container);
                }
                return;
            default:
                final AllOrderHistoryFragment okListener2 = this.fragment;
                AllOrderHistoryFragment.Companion companion2 = AllOrderHistoryFragment.Companion;
                Intrinsics.checkNotNullParameter(okListener2, "this$0");
                LastRidesViewModel viewModel4 = okListener2.sharedViewModel;
                if (viewModel4 != null) {
                    Coroutines.launch(ViewModelKt.getViewModelScope(viewModel4), null, null, new FavoriteDriverClickContinuation(viewModel4, null), 3, null);
                    return;
                }
                return;
        }
    }
}
