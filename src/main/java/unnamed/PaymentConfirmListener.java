/*
 * Yes-action of the alert shown before a payment method with a contract warning is applied in
 * PaymentMethodDialogFragment: the confirmed method becomes the selected one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentConfirmListener implements Function1<YandexLikeAlertFragment.AlertData, Unit> {
    public final PaymentMethodDialogFragment fragment;
    public final PaymentMethod method;

    public PaymentConfirmListener(PaymentMethodDialogFragment fragment, PaymentMethod method) {
        this.fragment = fragment;
        this.method = method;
    }

    @Override
    public Unit invoke(YandexLikeAlertFragment.AlertData data) {
        this.fragment.getViewModel().selectPaymentMethod(this.method);
        return Unit.INSTANCE;
    }
}
