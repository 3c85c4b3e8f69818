/*
 * Observes the payment-method sheet's view model for PaymentMethodDialogFragment, one value per
 * mode: 0 a message (shown as a toast), 1 loading (the progress card), 2 the chosen method,
 * 3 the list of methods, 4 the bonus balance, 5 whether bonuses can be used (without them the
 * list shows no balance).
 */
package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.List;

import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl;

public final class PaymentMethodDialogObserver implements Observer<Object> {
    public final PaymentMethodDialogFragment fragment;
    public final int mode;

    public PaymentMethodDialogObserver(PaymentMethodDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        PaymentMethodsViewImpl mainView = this.fragment.getBinding().mainView;
        switch (this.mode) {
            case 0: {
                String text = null;
                if (value instanceof PaymentMethodsSelectionViewModel.Event.Info) {
                    text = ((PaymentMethodsSelectionViewModel.Event.Info) value).getText();
                } else if (value instanceof PaymentMethodsSelectionViewModel.Event.Error) {
                    text = ((PaymentMethodsSelectionViewModel.Event.Error) value).getMessage();
                }
                if (text != null && !text.isEmpty() && this.fragment.getContext() != null) {
                    Toast.makeText(this.fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
                ViewUtils.setVisible(this.fragment.getBinding().progress, Boolean.TRUE.equals(value));
                return;
            case 2:
                if (value != null) {
                    mainView.setSelectedMethod((PaymentMethod) value);
                }
                return;
            case 3:
                if (value != null) {
                    mainView.setMethods((List<PaymentMethod>) value);
                }
                return;
            case 4:
                if (value != null) {
                    mainView.setBonuses((Bonuses) value);
                }
                return;
            default:
                if (!Boolean.TRUE.equals(value)) {
                    mainView.setBonuses(Bonuses.EMPTY);
                }
        }
    }
}
