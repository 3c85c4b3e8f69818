/*
 * Listener of the car classes strip for the hybrid car class tooltip: shows or hides the
 * activity's fixed-price tooltip, animated, as the strip asks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class tb extends Lambda implements Function1 {
    public final AuthorizedActivity activity;

    public tb(AuthorizedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        boolean show = ((Boolean) value).booleanValue();
        this.activity.getFixedPriceTooltip().setVisible(show, true);
        return Unit.INSTANCE;
    }
}
