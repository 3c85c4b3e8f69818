/*
 * Click on the points view's "add address" button (shown from two points on): with two points, the
 * address search for a new stop after the destination; with more, the points dialog, which adds
 * the next ones.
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
        int size = this.activity.getPoints().size();
        if (size == 2 && !FragmentUtils.isFragmentShown(this.activity, "TypeAddressNewFragment")) {
            this.activity.getSecondaryFeaturesViewModel().selectItem(new TypeAddressConfiguration(new ActivityEventListener(this.activity, size),
                    false, true, false, null, null, null, null, 0, null, null, false, 0, 8160));
        } else {
            AuthorizedActivity.showPointsDialog(this.activity);
        }
        return Unit.INSTANCE;
    }
}
