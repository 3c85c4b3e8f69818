/*
 * Runs when the options sheet has closed after accept: reports a slide offset of 0 to the sheet's
 * size listener, so the screen behind moves its controls back to where they stand without a sheet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionsHiddenCallback extends Lambda implements Function0 {
    public final OptionsFragment fragment;

    public OptionsHiddenCallback(OptionsFragment optionsFragment) {
        super(0);
        this.fragment = optionsFragment;
    }

    @Override
    public Object invoke() {
        Function2<? super Float, ? super Boolean, Unit> listener = this.fragment.sizeListener;
        if (listener != null) {
            listener.invoke(0.0f, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
