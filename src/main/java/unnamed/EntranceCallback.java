/*
 * Receives the entrance picked in the entrance dialog opened from the type-address screen, shows
 * it in the screen's address list and hands it to the opener's entrance listener (onQueryChanged).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainView;

public final class EntranceCallback extends Lambda implements Function1 {
    public final TypeAddressMainView mainView;
    public final TypeAddressFragment fragment;

    public EntranceCallback(TypeAddressMainView mainView, TypeAddressFragment fragment) {
        super(1);
        this.mainView = mainView;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        String entrance = (String) obj;
        this.mainView.setEntrance(entrance == null ? "" : entrance);
        Function1<? super String, Unit> listener = this.fragment.onQueryChanged;
        if (listener != null) {
            listener.invoke(entrance == null ? "" : entrance);
        }
        return Unit.INSTANCE;
    }
}
