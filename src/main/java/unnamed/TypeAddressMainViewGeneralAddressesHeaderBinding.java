/*
 * The general addresses header row of the address list (type_address_main_view_general_addresses_header):
 * a single TextView that is its own root.
 */
package unnamed;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TypeAddressMainViewGeneralAddressesHeaderBinding implements ViewBinding {
    public final TextView root;

    public TypeAddressMainViewGeneralAddressesHeaderBinding(TextView root) {
        this.root = root;
    }

    @Override
    public TextView getRoot() {
        return this.root;
    }
}
