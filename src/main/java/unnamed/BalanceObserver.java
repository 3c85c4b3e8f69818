/*
 * Shows the client's bonus balance on the bonuses menu: each bonus balance from the main view model
 * (the one the main screen's bonus button shows) goes into the current-info line. Until the first balance arrives (or when it is null), the amount from
 * the bonuses data the menu was opened with is shown.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import telsanix.taxi711.R;

public final class BalanceObserver implements Observer<Bonuses> {
    public final BonusesMenuFragment fragment;
    public final BonusesMenuData data;
    public final FragmentActivity activity;

    public BalanceObserver(BonusesMenuFragment fragment, BonusesMenuData data, FragmentActivity activity) {
        this.fragment = fragment;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void onChanged(Bonuses balance) {
        double amount = balance != null ? balance.amount : this.data.bonusesRawInfo.amount;
        // Whole amounts are shown without a fraction, so 120.0 reads 120.
        String text = AppUtilsKt.isWholeNumber(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
        this.fragment.getBinding().currentInfo.setText(this.activity.getString(R.string.bonuses_available_amount, text));
    }
}
