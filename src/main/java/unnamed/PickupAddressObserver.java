/*
 * Watches the address found under the map pin and refreshes the authorized activity's
 * select-from-map address views whenever it changes.
 */
package unnamed;

import androidx.lifecycle.Observer;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class PickupAddressObserver implements Observer<Address2> {
    public final AuthorizedActivity activity;

    public PickupAddressObserver(AuthorizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Address2 address) {
        AuthorizedActivity.updateAddressViews(this.activity);
    }
}
