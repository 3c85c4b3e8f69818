/*
 * Zero-argument callback that posts PaymentsAction.CardAddingCompleted to the actions of the held
 * PaymentMethodDialogFragment's view model, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardAddedNotifier extends Lambda implements Function0 {
    public final PaymentMethodDialogFragment viewModel;

    public CardAddedNotifier(PaymentMethodDialogFragment viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        PaymentMethodDialogFragment viewModel = this.viewModel;
        PaymentMethodDialogFragment.Companion companion = PaymentMethodDialogFragment.Companion;
        viewModel.getViewModel().onAction(PaymentsService.PaymentsAction.CardAddingCompleted);
        return Unit.INSTANCE;
    }
}
