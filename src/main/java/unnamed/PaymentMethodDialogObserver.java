/*
 * Observes the payment-method sheet's view model for PaymentMethodDialogFragment, one value per
 * mode: 0 a message (the card page's link, opened in the web sheet, or an error), 1 loading (the progress card), 2 the chosen method,
 * 3 the list of methods, 4 the bonus balance, 5 whether bonuses can be used (without them the
 * list shows no balance).
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Unit;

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
                // The card page's link opens in the web sheet (the client binds the card there, and
                // the methods are asked for again when it closes); an error is shown in a dialog.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity == null) {
                    return;
                }
                if (value instanceof PaymentMethodsSelectionViewModel.Event.Info) {
                    PaymentMethodDialogFragment owner = this.fragment;
                    BaseFragment webViewDialog = YandexLikeWebViewDialog.Companion.show$default(YandexLikeWebViewDialog.Companion, activity,
                            ((PaymentMethodsSelectionViewModel.Event.Info) value).getText(), null, null, null, true, () -> {
                                owner.getViewModel().onAction(PaymentsService.PaymentsAction.CardAddingCompleted);
                                return Unit.INSTANCE;
                            }, 28);
                    webViewDialog.showSheet(activity.getSupportFragmentManager(), telsanix.taxi711.R.id.general_view_fragment_container, "YandexLikeWebViewDialog");
                } else if (value instanceof PaymentMethodsSelectionViewModel.Event.Error) {
                    InfoDialogFragment.Companion.newInstance(InfoDialogFragment.Companion,
                            ((PaymentMethodsSelectionViewModel.Event.Error) value).getMessage(), false, null, 6)
                            .showDialog(activity.getSupportFragmentManager(), telsanix.taxi711.R.id.general_view_fragment_container);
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
