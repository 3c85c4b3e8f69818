/*
 * Clicks of the payment methods screen: mode 0 (add a card) goes the way a tap on the list's
 * "add a card" row goes, mode 1 (the toolbar's back arrow) closes the screen.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PaymentMethodsClickListener implements View.OnClickListener {
    public final PaymentMethodsFragment fragment;
    public final int mode;

    public PaymentMethodsClickListener(PaymentMethodsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (this.mode == 1) {
            this.fragment.requireActivity().onBackPressed();
            return;
        }
        Function1 methodClick = this.fragment.getBinding().mainView.getMethodClick();
        if (methodClick != null) {
            methodClick.invoke(new PaymentMethod.AddCardPayment());
        }
    }
}
