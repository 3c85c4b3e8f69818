/*
 * Click on the first point view of the main screen: opens the pickup address dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class yb extends Lambda implements Function0 {
    public final AuthorizedActivity activity;

    public yb(AuthorizedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.showTypeAddressFromDialog();
        return Unit.INSTANCE;
    }
}
