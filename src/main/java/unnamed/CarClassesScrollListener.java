/*
 * Scroll callback for the car-classes strip that logs the new horizontal offset and moves the
 * fixed-price tooltip so it stays anchored to its target while the strip scrolls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class CarClassesScrollListener extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // The offset arrives boxed as a Number and is only used in the log message.
        int xDiff = ((Number) obj).intValue();
        AuthorizedActivity activity = this.activity;
        AnchorableTooltipView tooltip = activity.getFixedPriceTooltip();
        Logger2.Forest.i("AuthorizedActivity", Intrinsics.stringPlus("car classes view ScrollX: ", xDiff));
        tooltip.updatePosition();
        return Unit.INSTANCE;
    }

    public final AuthorizedActivity activity;

    public CarClassesScrollListener(AuthorizedActivity activity) {
        super(1);
        this.activity = activity;
    }
}
