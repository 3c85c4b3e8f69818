/*
 * Handles the AlertSheet confirmation in ChangePriceFragment. If a price-change listener is set,
 * it reports the chosen extra price to it. The sheet is dismissed either way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceStepSelectionListener extends Lambda implements Function1 {

    public final ChangePriceFragment fragment;

    public PriceStepSelectionListener(ChangePriceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Passes the selected added price to the listener and closes the sheet.
     */
    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((YandexLikeAlertFragment.AlertData) it, "it");
        ChangePriceFragment fragment = this.fragment;
        Function1 listener = fragment.priceChangeListener;
        if (listener != null) {
            // The reported price is the picker value times the "addpricestep" argument. For
            // example, a picker value of 3 with a step of 50 reports 150.
            float priceDifferenceMultiplierf = AppUtilsKt.floatOrZero((float) fragment.getBinding().numberPickerChangePrice.getValue());
            listener.invoke(priceDifferenceMultiplierf * fragment.requireArguments().getFloat("addpricestep"));
        }
        fragment.dismissSheet(true);
        return Unit.INSTANCE;
    }
}
