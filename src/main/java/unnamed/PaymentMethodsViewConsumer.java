/*
 * Feeds each value from an observed stream into one setter of a payment-methods view. An integer
 * fixed at construction picks the setter, so one class serves several subscriptions.
 */
package unnamed;

import java.util.List;

import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl;

public final class PaymentMethodsViewConsumer implements androidx.lifecycle.Observer {
    public final int type;
    public final PaymentMethodsViewImpl view;

    public PaymentMethodsViewConsumer(PaymentMethodsViewImpl paymentMethodsViewImpl, int i) {
        this.type = i;
        if (i != 1) {
            this.view = paymentMethodsViewImpl;
        } else {
            this.view = paymentMethodsViewImpl;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 casts the value to Bonuses and type 1 to PaymentMethod. Any other type casts it
        // to a List, and a value of the wrong type throws ClassCastException.
        switch (this.type) {
            case 0:
                this.view.setBonuses((Bonuses) obj);
                return;
            case 1:
                this.view.setSelectedMethod((PaymentMethod) obj);
                return;
            default:
                this.view.setMethods((List) obj);
                return;
        }
    }
}
