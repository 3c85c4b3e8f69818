/*
 * Clicks of the payment-method sheet: mode 0 (OK) closes the sheet, mode 1 (add a card) goes the
 * way a tap on the list's "add a card" row goes.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PaymentMethodDialogClickListener implements View.OnClickListener {
    public final PaymentMethodDialogFragment fragment;
    public final int mode;

    public PaymentMethodDialogClickListener(PaymentMethodDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (this.mode == 0) {
            this.fragment.dismissSheet(true);
            return;
        }
        Function1 methodClick = this.fragment.getBinding().mainView.getMethodClick();
        if (methodClick != null) {
            methodClick.invoke(new PaymentMethod.AddCardPayment());
        }
    }
}
