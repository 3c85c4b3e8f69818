/*
 * Click handler for the bonus transfer action. It opens the transfer sheet only when none is
 * already shown and the bonus balance is at least one, and otherwise explains the shortfall in an
 * info dialog. The balance is read at click time from the BonusesMenuData given at construction,
 * so the listener follows that object rather than copying the amount.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import telsanix.taxi711.R;

public final class BonusTransferClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final BonusesMenuData bonusState;
    public final BonusesMenuFragment fragment;

    public BonusTransferClickListener(FragmentActivity activity, BonusesMenuData bonusesMenuData, BonusesMenuFragment bonusesMenuFragment) {
        this.activity = activity;
        this.bonusState = bonusesMenuData;
        this.fragment = bonusesMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentActivity act = this.activity;
        BonusesMenuData bonusState = this.bonusState;
        Fragment fragment = this.fragment;
        BonusesMenuFragment.Companion companion = BonusesMenuFragment.Companion;
        Intrinsics.checkNotNullParameter(act, "$act");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This tag must match the one given to showSheet below; repeated taps then return here and
        // never stack a second sheet.
        if (FragmentUtils.isFragmentShown(act, "BonusTransferFragment")) {
            return;
        }
        // Balances below one cannot be moved: 0.5 shows the dialog, while 1.0 opens the sheet.
        if (bonusState.bonusesRawInfo.amount < 1.0d) {
            InfoDialogFragment.Companion companion2 = InfoDialogFragment.Companion;
            String message = fragment.getString(R.string.bonus_transfer_insufficient_for_transfer);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.bonus_transfer_insufficient_for_transfer)");
            InfoDialogFragment newInstance = InfoDialogFragment.Companion.newInstance(companion2, message, false, null, 6);
            // The dialog uses the fragment's host activity manager and the same container the
            // sheet uses.
            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
            newInstance.showDialog(fragmentManager, R.id.general_view_fragment_container);
            return;
        }
        BonusTransferFragment bonusTransferFragment = new BonusTransferFragment();
        FragmentManager supportFragmentManager = act.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "act.supportFragmentManager");
        bonusTransferFragment.showSheet(supportFragmentManager, R.id.general_view_fragment_container, "BonusTransferFragment");
    }
}
