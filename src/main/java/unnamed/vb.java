/*
 * Click on the fixed "where to" chip of the authorized screen: opens the destination address dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class vb extends Lambda implements Function0 {
    public final AuthorizedActivity activity;

    public vb(AuthorizedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AuthorizedActivity.showPointsDialog(this.activity);
        return Unit.INSTANCE;
    }
}
