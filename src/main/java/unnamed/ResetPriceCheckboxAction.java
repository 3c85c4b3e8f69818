/*
 * No-argument action on OrderViewFragment that returns uq2.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetPriceCheckboxAction extends Lambda implements Function0 {

    public final OrderViewFragment fragment;

    public ResetPriceCheckboxAction(OrderViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    /**
     * Unchecks the price checkbox while the fragment is still added.
     */
    @Override
    public final Object invoke() {
        OrderViewFragment fragment = this.fragment;
        // Once the fragment is no longer added, the binding is left untouched.
        if (fragment.isAdded()) {
            fragment.getBinding().priceCheckBox.setChecked(false);
        }
        return Unit.INSTANCE;
    }
}
