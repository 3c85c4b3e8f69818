/*
 * Runs when the tariff info sheet closes: reports the page shown last to the page-selected
 * callback kept in the fragment's arguments, so the screen behind ends on the tariff the user saw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TariffCallback extends Lambda implements Function0 {
    public final TariffInfoFragment fragment;

    public TariffCallback(TariffInfoFragment tariffInfoFragment) {
        super(0);
        this.fragment = tariffInfoFragment;
    }

    @Override
    public Object invoke() {
        new TariffSheetCallback(this.fragment).invoke(Integer.valueOf(this.fragment.getBinding().viewPager.getCurrentItem()));
        return Unit.INSTANCE;
    }
}
