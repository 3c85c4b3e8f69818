/*
 * Click callback for an address list. It receives the clicked position, dismisses the
 * TypeAddressFragment sheet, then passes the AddressPoint at that position to the fragment's
 * onPointSelected if one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import java.util.List;

public final class ItemClickAction extends Lambda implements Function1 {
    public final TypeAddressFragment fragment;
    public final List<Address2> items;

    @Override
    public Object invoke(Object obj) {
        // obj is the position and indexes items directly, so it must lie within 0 to items.size()
        // - 1.
        int it = ((Number) obj).intValue();
        TypeAddressFragment typeAddressFragment = this.fragment;
        Boolean bool = null;
        // When n is null, bool stays null and LocationResultUtils.orFalse decides the dismiss
        // flag.
        Bundle bundle = typeAddressFragment.getArguments();
        if (bundle != null) {
            bool = Boolean.valueOf(bundle.getBoolean("Animated dismiss on point consume"));
        }
        typeAddressFragment.dismissSheet(AppUtilsKt.orFalse(bool));
        Function1 onPointSelected = this.fragment.onPointSelected;
        if (onPointSelected != null) {
            onPointSelected.invoke(this.items.get(it));
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public ItemClickAction(TypeAddressFragment fragment, List<? extends Address2> items) {
        super(1);
        this.fragment = fragment;
        this.items = (List<Address2>) items;
    }
}
