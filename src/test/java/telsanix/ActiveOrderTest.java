package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import unnamed.BonusesBottomSheet;
import unnamed.CancelReasonsFragment;
import unnamed.ChangePriceFragment;
import unnamed.ChatFragment;
import unnamed.ChatMessageAdapter;
import unnamed.ConnectivityMonitor;
import unnamed.InfoDialogFragment;
import unnamed.OrderViewFragment;
import unnamed.RateMyRideFragment;
import unnamed.YandexLikeAlertFragment;

/**
 * Following a placed order over the socket: the stand-in assigns a driver and the order's page shows
 * the driver card; a chat message reaches the stand-in and the driver's answer shows; a driver's
 * message shows the unread badge and "I'm coming out" reaches the driver; cancelling with
 * a reason removes the order on both sides, and the app says it was cancelled. The order is changed:
 * a hybrid order switches to the taximeter, its added price is raised, a new driver is searched, and
 * the ride's bonuses change; when the ride ends its rating opens, and the pages' timers stop with
 * their views.
 */
@RunWith(AppRunner.class)
public class ActiveOrderTest {
    private static final String CLIENT = "+7" + LoginSteps.PHONE_DIGITS;
    private LoginSteps steps;
    private AuthorizedActivity main;
    private int orderId;

    @Before
    public void start() throws Exception {
        // The stand-in's schedule moves orders only when the test steps them.
        System.setProperty("telsanix.stub.order_step_seconds", "0");
        this.steps = new LoginSteps(102);
        this.main = this.steps.openMainScreen(45.04, 39.00);
        this.orderId = this.steps.placeOrder(CLIENT);
    }

    @After
    public void stopServer() {
        System.clearProperty("telsanix.stub.order_step_seconds");
        this.steps.server.stop();
    }

    /** The page of the order in the orders pager, once shown. */
    private OrderViewFragment page() {
        for (Fragment fragment : this.main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderViewFragment && fragment.getView() != null) {
                return (OrderViewFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void followsChatsAboutAndCancelsTheOrder() throws Exception {
        // The app's socket connects to the firm's socket side: the session is online.
        LoginSteps.settleUntil(() -> this.steps.server.orderSocket().clients() == 1);
        LoginSteps.settleUntil(() -> Boolean.TRUE.equals(ConnectivityMonitor.INSTANCE.getStatus().getValue()));
        assertEquals(1, this.steps.server.orderSocket().clients());
        assertEquals(Boolean.TRUE, ConnectivityMonitor.INSTANCE.getStatus().getValue());

        // The stand-in assigns the order's driver (Mira Stone for this id) and tells the app over the socket: the card shows.
        assertEquals("on_the_way", this.steps.server.activeOrders().step(this.orderId));
        LoginSteps.settleUntil(() -> this.page() != null && this.page().getBinding().driverCard.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, this.page().getBinding().driverCard.getVisibility());
        assertEquals("Mira Stone", this.page().getBinding().driverName.getText().toString());
        assertEquals("K 132 TX", this.page().getBinding().driverCarPlate.getText().toString());
        // The card's round buttons carry their words under pictures of their own (image files).
        assertEquals("Call|Chat|Cancel|", LoginSteps.texts(this.page().getBinding().callToDriver)
                + LoginSteps.texts(this.page().getBinding().chatWithDriver) + LoginSteps.texts(this.page().getBinding().cancelOrderSecond));
        assertEquals(View.VISIBLE, this.page().getBinding().chatWithDriver.getText().getVisibility());
        assertTrue(this.page().getBinding().chatWithDriver.getFab().getDrawable() instanceof BitmapDrawable);

        // The chat with the driver: the message sent reaches the stand-in, and the driver's answer arrives over the socket.
        this.page().getBinding().chatWithDriver.getFab().performClick();
        LoginSteps.settleUntil(() -> this.fragment("ChatWithDriverBottomSheet") != null && this.fragment("ChatWithDriverBottomSheet").getView() != null);
        ChatFragment chat = (ChatFragment) this.fragment("ChatWithDriverBottomSheet");
        chat.getBinding().messageInput.setText("I am at the gate");
        chat.getBinding().sendButton.performClick();
        LoginSteps.settleUntil(() -> this.steps.server.chatMessages().messagesOf(CLIENT, this.orderId).size() == 2);
        List<JsonObject> messages = this.steps.server.chatMessages().messagesOf(CLIENT, this.orderId);
        assertEquals("I am at the gate", messages.get(0).get("text").getAsString());
        String answer = messages.get(1).get("text").getAsString();
        LoginSteps.settleUntil(() -> this.shownMessages(chat).contains(answer));
        assertTrue(this.shownMessages(chat), this.shownMessages(chat).contains(answer));
        this.main.getSupportFragmentManager().popBackStack();
        AppRunner.settle();

        // The driver writes over the socket: the order's chat button shows one unread message.
        this.steps.server.orderSocket().message(this.steps.server.chatMessages().add(CLIENT, this.orderId, "I am at the corner", "received", 2));
        LoginSteps.settleUntil(() -> "1".contentEquals(this.page().getBinding().chatWithDriverBadge.getText()));
        assertEquals(View.VISIBLE, this.page().getBinding().chatWithDriverBadge.getVisibility());
        assertEquals("1", this.page().getBinding().chatWithDriverBadge.getText().toString());
        // At the pickup, "I'm coming out" reaches the driver in the order's chat, once.
        assertEquals("on_the_spot", this.steps.server.activeOrders().step(this.orderId));
        LoginSteps.settleUntil(() -> this.page().getBinding().alreadyGo.getVisibility() == View.VISIBLE);
        this.page().getBinding().alreadyGo.getFab().performClick();
        LoginSteps.settleUntil(() -> this.steps.server.chatMessages().messagesOf(CLIENT, this.orderId).size() == 5);
        assertEquals("Здравствуйте, уже выхожу!", this.steps.server.chatMessages().messagesOf(CLIENT, this.orderId).get(3).get("text").getAsString());
        assertTrue(this.page().getBinding().alreadyGo.getVisibility() != View.VISIBLE);

        // Cancelling with a reason of the firm's settings: the stand-in keeps the reason and the order leaves both sides.
        this.page().getBinding().cancelOrderSecond.getFab().performClick();
        LoginSteps.settleUntil(() -> this.alert() != null && this.alert().getView() != null);
        this.alert().getBinding().yandexAlertYes.performClick();
        LoginSteps.settleUntil(() -> this.fragment("Cancelreasons") != null && this.fragment("Cancelreasons").getView() != null);
        ListView reasons = ((CancelReasonsFragment) this.fragment("Cancelreasons")).getBinding().getReasonsList();
        assertEquals("Driver is late", reasons.getItemAtPosition(1));
        reasons.performItemClick(null, 1, 1);
        LoginSteps.settleUntil(() -> this.steps.server.currentOrders().ordersOf(CLIENT).isEmpty()
                && Integer.valueOf(0).equals(this.main.getCreatedOrdersViewModel().ordersCount.getValue()));
        assertTrue(this.steps.server.currentOrders().ordersOf(CLIENT).isEmpty());
        assertEquals("Driver is late", this.steps.server.currentOrders().cancelledOf(CLIENT).get(0).get("cancel_reason").getAsString());
        assertEquals(Integer.valueOf(0), this.main.getCreatedOrdersViewModel().ordersCount.getValue());
        // The socket tells that the order was cancelled: the app says so, and offers no rating.
        LoginSteps.settleUntil(() -> this.infoDialog() != null && this.infoDialog().getView() != null);
        assertEquals("The order has been cancelled.", this.infoDialog().getBinding3().message.getText().toString());
        assertNull(this.fragment("OrderRatingFragment"));
    }

    @Test
    public void switchesToTaximeterRaisesThePriceSearchesANewDriverAndChangesTheBonus() throws Exception {
        // The hybrid order, still searching a car, switches to the taximeter on both sides.
        LoginSteps.settleUntil(() -> this.steps.server.orderSocket().clients() == 1);
        this.steps.server.orderSocket().order(this.kept());
        LoginSteps.settleUntil(() -> this.page() != null && this.page().getBinding().setTaximeter.getVisibility() == View.VISIBLE);
        this.page().getBinding().setTaximeter.getFab().performClick();
        LoginSteps.settleUntil(() -> !this.kept().get("hybrid").getAsBoolean() && this.page().getBinding().setTaximeter.getVisibility() != View.VISIBLE);
        assertEquals(false, this.kept().get("hybrid").getAsBoolean());
        assertTrue(this.page().getBinding().setTaximeter.getVisibility() != View.VISIBLE);

        // Raising the added price three of the firm's steps (10 each) asks first, then reaches the stand-in.
        this.page().getBinding().changePrice.getFab().performClick();
        LoginSteps.settleUntil(() -> this.fragment("ChangePrice") != null && this.fragment("ChangePrice").getView() != null);
        ChangePriceFragment price = (ChangePriceFragment) this.fragment("ChangePrice");
        price.getBinding().numberPickerChangePrice.setValue(3);
        price.getBinding().acceptChangePrice.performClick();
        LoginSteps.settleUntil(() -> this.alert() != null && this.alert().getView() != null);
        this.alert().getBinding().yandexAlertYes.performClick();
        LoginSteps.settleUntil(() -> "30.0".equals(this.kept().get("add_price").getAsString()));
        assertEquals("30.0", this.kept().get("add_price").getAsString());

        // With a driver on the way, a new driver is searched: the stand-in drops the driver and the card leaves.
        this.steps.server.activeOrders().step(this.orderId);
        LoginSteps.settleUntil(() -> this.page().getBinding().searchNewDriverButton.getVisibility() == View.VISIBLE);
        this.page().getBinding().searchNewDriverButton.getFab().performClick();
        LoginSteps.settleUntil(() -> "search_car".equals(this.kept().get("status").getAsString())
                && this.page().getBinding().driverCard.getVisibility() != View.VISIBLE);
        assertTrue(!this.kept().has("driver_name"));
        assertTrue(this.page().getBinding().driverCard.getVisibility() != View.VISIBLE);

        // In the ride, half of the client's 500 bonuses (stubs/data/bonuses.json) go to it through the bonuses sheet.
        for (String status : new String[] {"on_the_way", "on_the_spot", "running"}) {
            assertEquals(status, this.steps.server.activeOrders().step(this.orderId));
        }
        LoginSteps.settleUntil(() -> this.page().getBinding().changeBonus.getVisibility() == View.VISIBLE);
        this.page().getBinding().changeBonus.getFab().performClick();
        LoginSteps.settleUntil(() -> this.fragment("BonusesBottomSheet") != null && this.fragment("BonusesBottomSheet").getView() != null);
        View sheet = ((BonusesBottomSheet) this.fragment("BonusesBottomSheet")).getContentView();
        LoginSteps.settleUntil(() -> ((TextView) sheet.findViewById(R.id.bonuses_amount)).getText().toString().contains("500"));
        ((RadioGroup) sheet.findViewById(R.id.bonuses_options)).getChildAt(1).performClick();
        sheet.findViewById(R.id.bonuses_confirm).performClick();
        LoginSteps.settleUntil(() -> "250.0".equals(this.kept().get("bonus").getAsString()));
        assertEquals("250.0", this.kept().get("bonus").getAsString());

        // A second order makes a second page, which the pager never resumes; its page goes when the ride ends.
        List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        this.steps.placeOrder(CLIENT);
        this.steps.server.orderSocket().order(this.steps.server.currentOrders().ordersOf(CLIENT).get(1));
        LoginSteps.settleUntil(() -> Integer.valueOf(2).equals(this.main.getCreatedOrdersViewModel().ordersCount.getValue()));
        // The ride ends: its rating opens for its driver, nothing says it was cancelled, and the pages' timers stop with their views.
        assertEquals("finished", this.steps.server.activeOrders().step(this.orderId));
        LoginSteps.settleUntil(() -> this.fragment("OrderRatingFragment") != null && this.fragment("OrderRatingFragment").getView() != null);
        RateMyRideFragment rating = (RateMyRideFragment) this.fragment("OrderRatingFragment");
        LoginSteps.settleUntil(() -> rating.getBinding().driverName.getText().length() > 0);
        assertEquals("Mira Stone", rating.getBinding().driverName.getText().toString());
        assertNull(this.infoDialog());
        LoginSteps.settleUntil(() -> Integer.valueOf(1).equals(this.main.getCreatedOrdersViewModel().ordersCount.getValue()));
        AppRunner.settle();
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertEquals(Integer.valueOf(1), this.main.getCreatedOrdersViewModel().ordersCount.getValue());
        assertEquals("[]", crashes.toString());
    }

    /** The order as the stand-in keeps it. */
    private JsonObject kept() {
        return this.steps.server.currentOrders().ordersOf(CLIENT).get(0);
    }

    private YandexLikeAlertFragment alert() {
        for (Fragment fragment : this.main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof YandexLikeAlertFragment && fragment.getView() != null) {
                return (YandexLikeAlertFragment) fragment;
            }
        }
        return null;
    }

    private InfoDialogFragment infoDialog() {
        return LoginSteps.shown(this.main, InfoDialogFragment.class);
    }

    private Fragment fragment(String tag) {
        return this.main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The texts of the chat's message rows, one a line. */
    private String shownMessages(ChatFragment chat) {
        StringBuilder shown = new StringBuilder();
        RecyclerView list = chat.getBinding().chatMessages;
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row instanceof ChatMessageAdapter.MessageViewHolder) {
                shown.append(((ChatMessageAdapter.MessageViewHolder) row).textView.getText()).append('\n');
            }
        }
        return shown.toString();
    }
}
