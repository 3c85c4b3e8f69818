/*
 * Passes a page position selected on the tariff info sheet to a callback kept in the fragment's
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TariffSheetCallback extends Lambda implements Function1 {
    public final TariffInfoFragment dialog;

    public TariffSheetCallback(TariffInfoFragment tariffInfoFragment) {
        super(1);
        this.dialog = tariffInfoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        TariffInfoFragment tariffInfoFragment = this.dialog;
        // The callback is looked up again on every call. When the lookup yields null nothing is
        // invoked, and the method still returns Unit.
        Function1 function1 = (Function1) AppUtilsKt.getArgumentOrNull(tariffInfoFragment, "ExpandedTariffBottomSheetViewPagerDialog|pos_selected_callback");
        if (function1 != null) {
            function1.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
