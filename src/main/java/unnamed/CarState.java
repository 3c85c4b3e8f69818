/*
 * What the favourite-addresses screen shows: the account's saved addresses as the repository last
 * sent them (FavoriteAddressesViewModel.carState), and whether there are none.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CarState {
    public final List<FavoriteAddress2> addresses;

    public CarState(List<FavoriteAddress2> addresses) {
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        this.addresses = addresses;
    }

    public boolean isEmpty() {
        return this.addresses.isEmpty();
    }
}
