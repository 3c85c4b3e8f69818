/*
 * Handles the AlertSheet confirmation in ChangePriceFragment. If a price-change listener is set,
 * it reports the chosen extra price to it. The sheet is dismissed either way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PriceStepSelectionListener extends Lambda implements ip0 {

    public final ChangePriceFragment fragment;

    public PriceStepSelectionListener(ChangePriceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Passes the selected added price to the listener and closes the sheet.
     */
    @Override
    public Object m(Object it) {
        Intrinsics.checkNotNullParameter((AlertSheet.AlertData) it, "it");
        ChangePriceFragment fragment = this.fragment;
        ip0 listener = fragment.priceChangeListener;
        if (listener != null) {
            // The reported price is the picker value times the "addpricestep" argument. For
            // example, a picker value of 3 with a step of 50 reports 150.
            float priceDifferenceMultiplierf = AppUtilsKt.floatOrZero((float) fragment.getAddSumPicker().picker.getValue());
            listener.m(priceDifferenceMultiplierf * fragment.getArgumentsBundle().getFloat("addpricestep"));
        }
        BaseSheetFragment.dismissSheet$default(fragment, false, 1, null);
        return Unit.INSTANCE;
    }
}
