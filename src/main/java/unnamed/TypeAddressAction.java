/*
 * Opens the address-typing sheet from the authorized activity, but only when the main view model
 * enables typing and no fragment with the tag TypeAddressNewFragment is attached. The tag check
 * keeps repeated invocations from stacking copies. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentManager;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class TypeAddressAction extends Lambda implements Function0 {
    public final AuthorizedActivity $activity;

    public TypeAddressAction(AuthorizedActivity authorizedActivity) {
        super(0);
        this.$activity = authorizedActivity;
    }

    @Override
    public Object invoke() {
        AuthorizedActivity authorizedActivity = this.$activity;
        int i = AuthorizedActivity.DEFAULT_INDEX;
        // The same tag is used here and in showSheet, so the two must stay equal or the duplicate
        // check stops working.
        if (authorizedActivity.getMainViewModel().typeAddressEnabled && authorizedActivity.getSupportFragmentManager().findFragmentByTag("TypeAddressNewFragment") == null) {
            String string = authorizedActivity.getString(telsanix.taxi711.R.string.type_address_what_way);
            TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
            BaseFragment newInstance$default = TypeAddressFragment.Companion.newInstance(companion, new ActivityEventListener(authorizedActivity), false, false, true, false, new ActiveOrdersCountLambda(authorizedActivity), null, null, "", 0, string, null, false, 3, 6866);
            FragmentManager fragmentManager = authorizedActivity.getSupportFragmentManager();
            newInstance$default.showSheet(fragmentManager, telsanix.taxi711.R.id.general_view_fragment_container, "TypeAddressNewFragment");
        }
        return Unit.INSTANCE;
    }
}
