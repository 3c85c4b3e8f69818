package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import unnamed.AddCommentDialogFragment;
import unnamed.ChangePriceFragment;
import unnamed.EntranceFragment;
import unnamed.InfoDialogFragment;
import unnamed.OrderForAnotherPersonFragment;
import unnamed.OrderInfoFragment;
import unnamed.OrderViewFragment;
import unnamed.PreOrderFragment;
import unnamed.TypeAddressAdapter;
import unnamed.TypeAddressFragment;
import unnamed.TypeHouseFragment;
import unnamed.YandexLikeAlertFragment;

/** Placing an order from the main screen: pickup from the device, destination from the address search, the wishes menu, the order button. */
@RunWith(AppRunner.class)
public class OrderTest {
    private LoginSteps steps;
    private AuthorizedActivity main;

    /** Logs in to the firm (0: the directory's first, Taxi South) and opens the main screen with the device at the point. */
    private void start(int firmId, double latitude, double longitude) throws Exception {
        this.steps = new LoginSteps(firmId);
        this.main = this.steps.openMainScreen(latitude, longitude);
    }

    @After
    public void stopServer() {
        if (this.steps != null) {
            this.steps.server.stop();
        }
    }

    private String pickupAddress() {
        return ((TextView) this.main.findViewById(R.id.address_info)).getText().toString();
    }

    private TypeAddressFragment sheet() {
        return (TypeAddressFragment) this.main.getSupportFragmentManager().findFragmentByTag("TypeAddressNewFragment");
    }

    /** The texts of the car-class strip's visible entries, name and price each. */
    private String carClassStrip() {
        StringBuilder shown = new StringBuilder();
        ViewGroup strip = (ViewGroup) this.main.getBaseBottomSheetBinding().carClasses.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) strip.getChildAt(i);
            for (int j = 0; j < item.getChildCount(); j++) {
                ViewGroup core = (ViewGroup) item.getChildAt(j);
                if (core.getVisibility() == View.VISIBLE) {
                    shown.append(((TextView) core.getChildAt(1)).getText()).append(": ").append(((TextView) core.getChildAt(2)).getText().toString().trim()).append(';');
                }
            }
        }
        return shown.toString();
    }

    /** Picks the destination by the address search of the 'where to' chip: the first match of the query. */
    private void destination(String query) throws InterruptedException {
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        LoginSteps.settleUntil(() -> this.sheet() != null && this.sheet().getView() != null);
        this.sheet().getBinding().inputField.setText(query);
        LoginSteps.settleUntil(() -> this.sheet().getBinding().mainView.adapter.items.stream()
                .anyMatch(item -> item instanceof TypeAddressAdapter.AddressItem.GeneralAddress));
        RecyclerView list = this.sheet().getBinding().mainView;
        int row = 0;
        while (!(this.sheet().getBinding().mainView.adapter.items.get(row) instanceof TypeAddressAdapter.AddressItem.GeneralAddress)) {
            row++;
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        LoginSteps.settleUntil(() -> this.main.getPoints().size() == 2);
    }

    /** Taxi South's client at Vine Street 6 (the device's position), destination Market Street 18 by the address search; Economy selected (100). */
    private void routeToMarketStreet() throws Exception {
        start(0, 45.04, 39.00);
        // Pickup: the device's position, Vine Street 6.
        this.main.getRootBinding().generalViewUserLocationButton.performClick();
        LoginSteps.settleUntil(() -> pickupAddress().equals("Vine Street, 6"));

        // Destination: Market Street 18, found by the address search of the 'where to' chip.
        this.destination("Market 18");

        // The strip lists the firm's classes from the stand-in (Taxi South: Economy, Comfort); tapping Economy selects it and the
        // stand-in prices the straight 1.97 km route by the firm's tariff: 70 + 15 per km = 100.
        LoginSteps.settleUntil(() -> this.carClassStrip().startsWith("Economy"));
        ViewGroup strip = (ViewGroup) this.main.getBaseBottomSheetBinding().carClasses.getChildAt(0);
        ((ViewGroup) strip.getChildAt(0)).getChildAt(1).performClick();
        LoginSteps.settleUntil(() -> this.carClassStrip().startsWith("Economy: 100;"));
        assertTrue(this.carClassStrip(), this.carClassStrip().startsWith("Economy: 100;"));
    }

    @Test
    public void placesAnOrderWithItsRoute() throws Exception {
        this.routeToMarketStreet();
        ViewGroup strip = (ViewGroup) this.main.getBaseBottomSheetBinding().carClasses.getChildAt(0);

        // Comfort costs the firm's tariff times its rate 1.5: choosing it recalculates the price, 149.
        ((ViewGroup) strip.getChildAt(1)).getChildAt(1).performClick();
        LoginSteps.settleUntil(() -> this.carClassStrip().contains("Comfort: 149;"));
        assertTrue(this.carClassStrip(), this.carClassStrip().contains("Comfort: 149;"));

        // The sheet's payment row names the selected method, cash.
        assertEquals("Cash", this.main.getBaseBottomSheetBinding().payments.getText().toString());

        // The order button places the order: the stand-in keeps it with its route and the calculated price.
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> !this.steps.server.currentOrders().ordersOf("+1" + LoginSteps.PHONE_DIGITS).isEmpty());
        List<JsonObject> orders = this.steps.server.currentOrders().ordersOf("+1" + LoginSteps.PHONE_DIGITS);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("search_car", order.get("status").getAsString());
        assertEquals(149.0, order.get("price").getAsDouble(), 0.0);
        assertEquals("Vine Street, 6", order.getAsJsonArray("addresses").get(0).getAsJsonObject().get("street").getAsString());
        assertEquals("Market Street, 18", order.getAsJsonArray("addresses").get(1).getAsJsonObject().get("street").getAsString());

        // The app keeps the created order among its current orders: the orders pager holds its page.
        LoginSteps.settleUntil(() -> Integer.valueOf(1).equals(this.main.getCreatedOrdersViewModel().ordersCount.getValue()));
        assertEquals(Integer.valueOf(1), this.main.getCreatedOrdersViewModel().ordersCount.getValue());
        assertEquals(1, this.main.getRootBinding().layoutCreatedOrdersView.ordersList.getAdapter().getCount());
        // An order for now, with no pre-order time: its card shows one of the search messages (RotatingSearchTextJob picks one at random).
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, OrderViewFragment.class) != null
                && LoginSteps.shown(this.main, OrderViewFragment.class).getBinding().title.length() > 0);
        String title = LoginSteps.shown(this.main, OrderViewFragment.class).getBinding().title.getText().toString();
        assertTrue(title, List.of("Searching for cars", "Looking for a car", "Checking for the nearest cars", "Offering your order to drivers").contains(title));
    }

    @Test
    public void pickupWithoutTheRequiredEntranceAsksForIt() throws Exception {
        // Taxi North needs the pickup's entrance (requery_entry_entrance): the pickup Maple Street 12 has none yet.
        start(101, 55.7512, 37.6021);
        this.main.getRootBinding().generalViewUserLocationButton.performClick();
        LoginSteps.settleUntil(() -> pickupAddress().equals("Maple Street, 12"));
        this.destination("Harbor");

        // The order button opens the entrance picker, which lists the entrances of the stand-in (entrances.json).
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, EntranceFragment.class) != null
                && LoginSteps.shown(this.main, EntranceFragment.class).getBinding().entrancesList.getChildCount() > 0);
        EntranceFragment picker = LoginSteps.shown(this.main, EntranceFragment.class);
        RecyclerView entrances = picker.getBinding().entrancesList;
        assertEquals(List.of("1", "2", "3", "4", "Main entrance", "Yard entrance"), picker.viewModel.shownEntrances);
        assertEquals(6, entrances.getAdapter().getItemCount());
        assertEquals("2|", LoginSteps.texts(entrances.getChildAt(1)));

        // The entrance chosen goes with the order's pickup.
        entrances.getChildAt(1).performClick();
        LoginSteps.settleUntil(() -> !this.steps.server.currentOrders().ordersOf("+7" + LoginSteps.PHONE_DIGITS).isEmpty());
        JsonObject pickup = this.steps.server.currentOrders().ordersOf("+7" + LoginSteps.PHONE_DIGITS).get(0).getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("Maple Street, 12", pickup.get("street").getAsString());
        assertEquals("2", pickup.get("entrance").getAsString());
    }

    @Test
    public void pickupWithoutTheRequiredHouseAsksForIt() throws Exception {
        // Taxi Lake needs the pickup's house and takes no bare point (is_house_required_for_first_address,
        // allow_coord_order): the device stands on Willow Walk, a street without a house.
        start(201, 59.9150, 30.2950);
        this.main.getRootBinding().generalViewUserLocationButton.performClick();
        LoginSteps.settleUntil(() -> pickupAddress().startsWith("Willow Walk"));
        this.destination("Shore");

        // The order button opens the house sheet; the house typed there goes with the order's pickup.
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, TypeHouseFragment.class) != null);
        TypeHouseFragment sheet = LoginSteps.shown(this.main, TypeHouseFragment.class);
        assertTrue(this.steps.server.currentOrders().ordersOf("+7" + LoginSteps.PHONE_DIGITS).isEmpty());
        sheet.getBinding().houseInputLayout.getEditText().setText("3");
        sheet.getBinding().typeHouseAccept.performClick();
        LoginSteps.settleUntil(() -> !this.steps.server.currentOrders().ordersOf("+7" + LoginSteps.PHONE_DIGITS).isEmpty());
        JsonObject pickup = this.steps.server.currentOrders().ordersOf("+7" + LoginSteps.PHONE_DIGITS).get(0).getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("Willow Walk, 3", pickup.get("street").getAsString());
    }

    @Test
    public void newClientGivesTheEntranceOnThePickupSheet() throws Exception {
        // A new client of Taxi North (no address history) opens the pickup's sheet: its list's first row is the entrance row.
        start(101, 55.7512, 37.6021);
        this.main.getRootBinding().generalViewUserLocationButton.performClick();
        LoginSteps.settleUntil(() -> pickupAddress().equals("Maple Street, 12"));
        this.main.getMainBinding().generalViewFirstPointView.getChildAt(0).performClick();
        LoginSteps.settleUntil(() -> this.sheet() != null && this.sheet().getBinding().errorContainer.getVisibility() == View.VISIBLE);
        RecyclerView list = this.sheet().getBinding().mainView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.getAdapter().getItemCount() > 1 && list.getAdapter().getItemViewType(0) == 1);

        // Its button opens the entrance picker; the entrance picked goes with the order's pickup.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.entrance_button).performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, EntranceFragment.class) != null
                && LoginSteps.shown(this.main, EntranceFragment.class).getBinding().entrancesList.getChildCount() > 0);
        LoginSteps.shown(this.main, EntranceFragment.class).getBinding().entrancesList.getChildAt(1).performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, EntranceFragment.class) == null);
        this.main.getOnBackPressedDispatcher().onBackPressed();
        LoginSteps.settleUntil(() -> this.sheet() == null);
        this.destination("Harbor");
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> !this.steps.server.currentOrders().ordersOf("+7" + LoginSteps.PHONE_DIGITS).isEmpty());
        JsonObject pickup = this.steps.server.currentOrders().ordersOf("+7" + LoginSteps.PHONE_DIGITS).get(0).getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("Maple Street, 12", pickup.get("street").getAsString());
        assertEquals("2", pickup.get("entrance").getAsString());
    }

    @Test
    public void wishesMenuSendsCommentPreOrderOtherPersonAndExtraPrice() throws Exception {
        this.routeToMarketStreet();
        String client = "+1" + LoginSteps.PHONE_DIGITS;

        // The sheet's wishes button opens the wishes menu.
        assertEquals(this.main.getString(R.string.order_wishes), this.main.getBaseBottomSheetBinding().orderWishes.getText().toString());
        this.main.getBaseBottomSheetBinding().orderWishes.performClick();
        LoginSteps.settleUntil(() -> this.wishes() != null && this.wishes().getView() != null);

        // A comment for the driver.
        this.wishes().getBinding().commentForDriverMenuItem.performClick();
        LoginSteps.settleUntil(() -> this.resumed("adc") != null);
        AddCommentDialogFragment comment = (AddCommentDialogFragment) this.resumed("adc");
        comment.getBinding().textInputLayout.getEditText().setText("  Blue gate, ring twice ");
        comment.getBinding().button.performClick();
        LoginSteps.settleUntil(() -> this.resumed("adc") == null);

        // A pre-order time: the picker's suggested time.
        this.wishes().getBinding().preOrderMenuItem.performClick();
        LoginSteps.settleUntil(() -> this.resumed("potf") != null);
        PreOrderFragment preOrder = (PreOrderFragment) this.resumed("potf");
        LocalDateTime time = preOrder.preOrderViewModel.getPickedLocalDateTime();
        preOrder.getBinding().button.performClick();
        LoginSteps.settleUntil(() -> this.resumed("potf") == null);

        // Another person rides: the phone typed in the sheet goes with the client's name.
        this.wishes().getBinding().orderForFriendItem.performClick();
        LoginSteps.settleUntil(() -> this.resumed("OrderForAnotherPerson") != null);
        OrderForAnotherPersonFragment person = (OrderForAnotherPersonFragment) this.resumed("OrderForAnotherPerson");
        person.getBinding().phoneField.phoneNumberField.setText("5559876543");
        AppRunner.settle();
        String phone = person.getBinding().phoneField.getPhoneNumber();
        assertEquals("15559876543", phone.replaceAll("\\D", ""));
        person.getBinding().accept.performClick();
        LoginSteps.settleUntil(() -> this.resumed("OrderForAnotherPerson") == null);

        // An extra price of 8 of the firm's steps of 5 (its least is 30), confirmed when asked.
        this.wishes().getBinding().regulator.performClick();
        LoginSteps.settleUntil(() -> this.resumed("cprdlg") != null);
        ChangePriceFragment price = (ChangePriceFragment) this.resumed("cprdlg");
        assertEquals(6, price.getBinding().numberPickerChangePrice.getMinValue());
        price.getBinding().numberPickerChangePrice.setValue(8);
        price.getBinding().acceptChangePrice.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, YandexLikeAlertFragment.class) != null);
        LoginSteps.shown(this.main, YandexLikeAlertFragment.class).getBinding().yandexAlertYes.performClick();
        AppRunner.settle();

        // The stand-in keeps them all with the order.
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> !this.steps.server.currentOrders().ordersOf(client).isEmpty());
        JsonObject order = this.steps.server.currentOrders().ordersOf(client).get(0);
        assertEquals("Blue gate, ring twice", order.get("comment").getAsString());
        assertEquals(time.format(DateTimeFormatter.ofPattern("d.M.yy HH:mm")), order.get("date").getAsString());
        assertEquals(phone, order.getAsJsonObject("ride_person").get("phone").getAsString());
        assertEquals(40.0, order.get("add_price").getAsDouble(), 0.0);
    }

    @Test
    public void refusedOrderShowsTheServersMessageAndMayBePlacedAgain() throws Exception {
        this.routeToMarketStreet();
        String client = "+1" + LoginSteps.PHONE_DIGITS;

        // The firm's dispatch does not answer: the server's error is told, not the options alert.
        this.steps.server.currentOrders().setDispatchDown(true);
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, InfoDialogFragment.class) != null);
        assertEquals(this.main.getString(R.string.error_server_interaction),
                LoginSteps.shown(this.main, InfoDialogFragment.class).getBinding3().message.getText().toString());
        assertNull(this.main.getSupportFragmentManager().findFragmentByTag("OptionsAlertFragment"));

        // Once it answers, the same order goes at once.
        this.steps.server.currentOrders().setDispatchDown(false);
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> !this.steps.server.currentOrders().ordersOf(client).isEmpty());
        assertEquals(1, this.steps.server.currentOrders().ordersOf(client).size());
    }

    private OrderInfoFragment wishes() {
        return (OrderInfoFragment) this.main.getSupportFragmentManager().findFragmentByTag("All order options");
    }

    /** The sheet of that tag once its view is up, else null. */
    private Fragment resumed(String tag) {
        Fragment sheet = this.main.getSupportFragmentManager().findFragmentByTag(tag);
        return sheet != null && sheet.isResumed() && sheet.getView() != null ? sheet : null;
    }
}
