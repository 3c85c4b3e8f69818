/*
 * A no-argument callback that makes the address fragment's main view visible and returns Unit. The
 * view is looked up from the fragment's binding on every call rather than captured when the
 * callback is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainViewImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewVisibilityAction extends Lambda implements Function0 {
    public final TypeAddressFragment fragment;

    public MainViewVisibilityAction(TypeAddressFragment typeAddressFragment) {
        super(0);
        this.fragment = typeAddressFragment;
    }

    @Override
    public Object invoke() {
        TypeAddressFragment fragment = this.fragment;
        TypeAddressMainViewImpl mainViewActionsView = fragment.getBinding().mainView;
        Intrinsics.checkNotNullExpressionValue(mainViewActionsView, "binding.mainView");
        AppUtilsKt.setVisible(mainViewActionsView, true);
        return Unit.INSTANCE;
    }
}
