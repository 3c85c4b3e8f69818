/*
 * Click on the points view's "add address" button: opens the destination address dialog, where the new point is typed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class wb extends Lambda implements Function0 {
    public final AuthorizedActivity activity;

    public wb(AuthorizedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AuthorizedActivity.showPointsDialog(this.activity);
        return Unit.INSTANCE;
    }
}
