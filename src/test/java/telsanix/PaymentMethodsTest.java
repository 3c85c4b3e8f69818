package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.stub.server.StubResponse;
import telsanix.stub.server.StubServer;
import telsanix.taxi711.R;
import unnamed.CardActionsFragment;
import unnamed.MainViewModel;
import unnamed.PaymentMethod;
import unnamed.PaymentMethodDialogFragment;
import unnamed.PaymentMethodsFragment;
import unnamed.PinCodeSelector;
import unnamed.TypeAddressAdapter;
import unnamed.TypeAddressFragment;
import unnamed.YandexLikeAlertFragment;
import unnamed.YandexLikeWebViewDialog;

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

        // Closing the card page reloads the methods: a server that keeps failing is asked again after a pause, not at once.
        List<Long> asked = new CopyOnWriteArrayList<>();
        String path = StubServer.FIRM + "order/get/payment_methods";
        StubServer.Endpoint methods = this.steps.server.route(path, request -> {
            asked.add(System.nanoTime());
            return StubResponse.error(500, 500, "Server error");
        });
        screen.getBinding().addCard.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, YandexLikeAlertFragment.class) != null);
        LoginSteps.shown(this.main, YandexLikeAlertFragment.class).getBinding().yandexAlertYes.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, YandexLikeWebViewDialog.class) != null);
        LoginSteps.shown(this.main, YandexLikeWebViewDialog.class).getBinding().close.performClick();
        LoginSteps.settleUntil(() -> asked.size() > 1);
        assertTrue(asked.get(1) - asked.get(0) >= 4_000_000_000L);
        // Answered again, the next try loads them.
        this.steps.server.route(path, request -> {
            asked.add(System.nanoTime());
            return methods.handle(request);
        });
        LoginSteps.settleUntil(() -> asked.size() == 3 && screen.getBinding().progress.getVisibility() != View.VISIBLE);
        assertEquals(3, asked.size());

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

    @Test
    public void theMainSheetsChooserOpensTheCardPageAndItsChoiceGoesWithTheOrder() throws Exception {
        this.steps = new LoginSteps(201);
        this.main = this.steps.openMainScreen(59.9353, 30.3248);
        this.main.getRootBinding().generalViewUserLocationButton.performClick();
        LoginSteps.settleUntil(() -> this.main.getPoints().size() == 1);

        // The main sheet's payment button opens the chooser with the firm's methods.
        this.main.getBaseBottomSheetBinding().payments.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, PaymentMethodDialogFragment.class) != null);
        PaymentMethodDialogFragment chooser = LoginSteps.shown(this.main, PaymentMethodDialogFragment.class);
        ViewGroup list = chooser.getBinding().mainView;
        LoginSteps.settleUntil(() -> texts(list).contains("Cashless|"));

        // Its add-card row, once the firm's card notice is confirmed, opens the stand-in's card page in the web sheet.
        chooser.getBinding().addCard.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, YandexLikeAlertFragment.class) != null);
        LoginSteps.shown(this.main, YandexLikeAlertFragment.class).getBinding().yandexAlertYes.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, YandexLikeWebViewDialog.class) != null);
        String url = shadowOf(LoginSteps.shown(this.main, YandexLikeWebViewDialog.class).getBinding().webView).getLastLoadedUrl();
        assertTrue(url, url != null && url.contains("/order/card_add_form"));
        LoginSteps.shown(this.main, YandexLikeWebViewDialog.class).dismissSheet(false);
        AppRunner.settle();

        // Cashless chosen there and the chooser closed: the order placed next is paid cashless.
        row(list, "Cashless").performClick();
        LoginSteps.settleUntil(() -> this.main.getMainViewModel().getPaymentMethod() instanceof PaymentMethod.CashlessPayment);
        chooser.getBinding().ok.performClick();
        AppRunner.settle();
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, TypeAddressFragment.class) != null);
        TypeAddressFragment search = LoginSteps.shown(this.main, TypeAddressFragment.class);
        search.getBinding().inputField.setText("Heron 21");
        LoginSteps.settleUntil(() -> search.getBinding().mainView.adapter.items.stream().anyMatch(item -> item instanceof TypeAddressAdapter.AddressItem.GeneralAddress));
        int found = 0;
        while (!(search.getBinding().mainView.adapter.items.get(found) instanceof TypeAddressAdapter.AddressItem.GeneralAddress)) {
            found++;
        }
        search.getBinding().mainView.findViewHolderForAdapterPosition(found).itemView.performClick();
        LoginSteps.settleUntil(() -> this.main.getPoints().size() == 2);
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> !this.steps.server.currentOrders().allCurrent().isEmpty());
        JsonObject order = this.steps.server.currentOrders().allCurrent().get(0);
        String method = order.get("payment_method").getAsString();
        assertTrue(method, method.toLowerCase().startsWith("cashless"));
    }
}
