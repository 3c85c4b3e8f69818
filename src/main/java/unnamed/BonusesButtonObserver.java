/*
 * Watches the rider's bonuses and refreshes the authorized activity's bonuses button whenever they
 * change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class BonusesButtonObserver implements Observer<Bonuses> {
    public final AuthorizedActivity activity;

    public BonusesButtonObserver(AuthorizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Bonuses bonuses) {
        AuthorizedActivity.updateBonusesButton(this.activity);
    }
}
