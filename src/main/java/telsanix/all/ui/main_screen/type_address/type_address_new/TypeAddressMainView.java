/*
 * Declares the contract for the address-picking screen's view: switches for the entrance and
 * favorite sections, the entrance text and its click callback, a header color, and a two-state
 * display mode.
 */
package telsanix.all.ui.main_screen.type_address.type_address_new;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface TypeAddressMainView {
    void setEntranceEnabled(boolean flag);

    void setFavoriteAddressesEnabled(boolean flag);

    void setEntranceClickListener(Function0<Unit> listener);

    void setEntrance(String value);

    void setGeneralAddressesHeaderBackground(int color);

    public enum ViewingDataType {
        ExistingAddresses,
        FoundAddresses
    }
}
