package unnamed;

import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback that forwards to the view's bonusesClick handler. When no handler is set, the
 * click does nothing, and it returns uq2.a either way.
 */
public final class BonusesClickAction extends Lambda implements Function0 {
    public final PaymentMethodsViewImpl this$0;

    public BonusesClickAction(PaymentMethodsViewImpl paymentMethodsViewImpl) {
        super(0);
        this.this$0 = paymentMethodsViewImpl;
    }

    @Override
    public Object invoke() {
        Function0<Unit> bonusesClick = this.this$0.getBonusesClick();
        if (bonusesClick != null) {
            bonusesClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
