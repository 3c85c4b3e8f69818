/*
 * Wraps one call as a zero-argument function: invoke calls show on the captured AuthorizedActivity
 * and returns Unit, so each invocation shows it again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class CloseActivityAction extends Lambda implements Function0 {

    public final AuthorizedActivity activity;

    public CloseActivityAction(final AuthorizedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.showExitDialog();
        return Unit.INSTANCE;
    }
}
