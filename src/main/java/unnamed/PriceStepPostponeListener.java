/*
 * Handles the "no" answer of the price-raise confirmation in ChangePriceFragment: the raise is not
 * reported, so the order keeps its current price, and the sheet is dismissed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PriceStepPostponeListener extends Lambda implements Function1 {

    public final ChangePriceFragment fragment;

    public PriceStepPostponeListener(ChangePriceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((YandexLikeAlertFragment.AlertData) it, "it");
        this.fragment.dismissSheet(true);
        return Unit.INSTANCE;
    }
}
