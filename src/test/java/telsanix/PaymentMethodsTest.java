package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import unnamed.CardActionsFragment;
import unnamed.MainViewModel;
import unnamed.PaymentMethod;
import unnamed.PaymentMethodsFragment;
import unnamed.PinCodeSelector;

/**
 * The payment methods screen from the drawer, for a client of firm 201 (Lakeside), whose firm takes
 * cash, cashless and corporate PIN codes (24681357 is one) and who has two bank cards bound
 * (stubs/data/cards.json).
 */
@RunWith(AppRunner.class)
public class PaymentMethodsTest {
    private LoginSteps steps;
    private AuthorizedActivity main;

    @After
    public void stopServer() {
        this.steps.server.stop();
    }

    /** Opens the drawer and taps a row. */
    private void tapDrawerRow(int row) throws InterruptedException {
        LoginSteps.openDrawer(this.main);
        this.main.findViewById(row).performClick();
        AppRunner.settle();
    }

    /** The texts of the list's rows, each ending in |. Robolectric does not draw: the list is laid out by hand. */
    private static String texts(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return LoginSteps.texts(list);
    }

    /** The payment method the drawer shows. */
    private String drawerMethod() {
        return ((TextView) this.main.findViewById(R.id.general_navigation_payments_selected)).getText().toString();
    }

    /** The row of the list showing this text. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LoginSteps.texts(list.getChildAt(i)).contains(text + "|")) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theDrawerListsTheMethodsAChoiceBecomesTheOrdersACardIsRemovedAndAPinCodeIsChecked() throws Exception {
        this.steps = new LoginSteps(201);
        this.main = this.steps.openMainScreen(55.73, 37.65);
        tapDrawerRow(R.id.general_navigation_payments);
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, PaymentMethodsFragment.class) != null);
        PaymentMethodsFragment screen = LoginSteps.shown(this.main, PaymentMethodsFragment.class);
        ViewGroup list = screen.getBinding().mainView;
        LoginSteps.settleUntil(() -> texts(list).contains("Card **** 5151|"));
        // The firm's methods and the client's cards, in the app's order; the firm binds cards.
        assertEquals("Cash|Cashless|Corporate PIN code|Card **** 4242|Card **** 5151|", texts(list));
        assertEquals(View.VISIBLE, screen.getBinding().addCard.getVisibility());

        // Cashless chosen: it is the main screen's payment method, shown in the drawer.
        row(list, "Cashless").performClick();
        LoginSteps.settleUntil(() -> this.main.getMainViewModel().getPaymentMethod() instanceof PaymentMethod.CashlessPayment
                && drawerMethod().equals("Cashless"));
        assertEquals("Cashless", drawerMethod());

        // A long tap on a card offers to remove it: the stand-in unbinds it and the list drops it.
        row(list, "Card **** 4242").performLongClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, CardActionsFragment.class) != null);
        LoginSteps.shown(this.main, CardActionsFragment.class).getBinding().label.performClick();
        LoginSteps.settleUntil(() -> !texts(list).contains("4242"));
        assertEquals("Cash|Cashless|Corporate PIN code|Card **** 5151|", texts(list));

        // A corporate PIN code is asked for and checked by the firm's server: a wrong one is refused.
        row(list, "Corporate PIN code").performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, PinCodeSelector.class) != null);
        LoginSteps.shown(this.main, PinCodeSelector.class).getBinding().input.setText("13572468");
        LoginSteps.shown(this.main, PinCodeSelector.class).getBinding().confirm.performClick();
        String refused = this.main.getString(R.string.payment_method_pin_code_non_valid_pin_code);
        LoginSteps.settleUntil(() -> this.main.getMainViewModel().getCreateMessage().getValue() instanceof MainViewModel.ScreenMessage.DialogMessage
                && ((MainViewModel.ScreenMessage.DialogMessage) this.main.getMainViewModel().getCreateMessage().getValue()).getMessage().equals(refused));
        assertTrue(this.main.getMainViewModel().getPaymentMethod() instanceof PaymentMethod.CashlessPayment);
        // The right one becomes the order's payment method.
        LoginSteps.shown(this.main, PinCodeSelector.class).getBinding().input.setText("24681357");
        LoginSteps.shown(this.main, PinCodeSelector.class).getBinding().confirm.performClick();
        LoginSteps.settleUntil(() -> this.main.getMainViewModel().getPaymentMethod() instanceof PaymentMethod.PinCodePayment
                && drawerMethod().equals("Corporate PIN code"));
        assertEquals("Corporate PIN code", drawerMethod());
    }
}
