/*
 * The account's saved addresses as the quick-pick row shows them: the home address and the work
 * address (each with a flag saying whether one is saved) and every other saved address in order.
 */
package unnamed;

import java.util.List;

public final class AddressesUi {
    public final boolean hasHome;
    public final FavoriteAddress2 home;
    public final boolean hasWork;
    public final FavoriteAddress2 work;
    public final List<FavoriteAddress2> others;

    public AddressesUi(boolean hasHome, FavoriteAddress2 home, boolean hasWork, FavoriteAddress2 work, List<FavoriteAddress2> others) {
        this.hasHome = hasHome;
        this.home = home;
        this.hasWork = hasWork;
        this.work = work;
        this.others = others;
    }
}
