package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import unnamed.CounterView;
import unnamed.ExpandedTariffInfoFragment;
import unnamed.InfoDialogFragment;
import unnamed.OptionsFragment;
import unnamed.OrderInfoFragment;
import unnamed.TypeAddressAdapter;
import unnamed.TypeAddressFragment;

/** Composing an order on the main screen: its options and child seats priced by the firm, the free drivers around it on the map, a second order, and an order the firm's rules refuse. */
@RunWith(AppRunner.class)
public class OrderOptionsTest {
    private LoginSteps steps;
    private AuthorizedActivity main;

    @After
    public void stopServer() {
        this.steps.server.stop();
    }

    private String pickupAddress() {
        return ((TextView) this.main.findViewById(R.id.address_info)).getText().toString();
    }

    private ViewGroup strip() {
        return (ViewGroup) this.main.getBaseBottomSheetBinding().carClasses.getChildAt(0);
    }

    /** The texts of the car-class strip's visible entries, name and price each. */
    private String carClassStrip() {
        StringBuilder shown = new StringBuilder();
        ViewGroup strip = this.strip();
        for (int i = 0; strip != null && i < strip.getChildCount(); i++) {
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

    /** Logs in to the firm, takes the device's position as the pickup and selects the strip's first class. */
    private void pickupAt(int firmId, double lat, double lon, String address) throws Exception {
        this.steps = new LoginSteps(firmId);
        this.main = this.steps.openMainScreen(lat, lon);
        this.main.getRootBinding().generalViewUserLocationButton.performClick();
        LoginSteps.settleUntil(() -> pickupAddress().equals(address));
        LoginSteps.settleUntil(() -> this.strip() != null && this.strip().getChildCount() > 0);
        ((ViewGroup) this.strip().getChildAt(0)).getChildAt(1).performClick();
        AppRunner.settle();
    }

    @Test
    public void chosenOptionIsPricedAndOrdered() throws Exception {
        this.pickupAt(301, 45.04, 39.00, "Vine Street, 6");
        // Destination: Market Street 18, by the address search; Economy costs 70 + 15 per km of the 1.97 km route = 100.
        this.destination("Market 18");
        LoginSteps.settleUntil(() -> this.carClassStrip().startsWith("Economy: 100;"));
        assertTrue(this.carClassStrip(), this.carClassStrip().startsWith("Economy: 100;"));

        // Tapping the selected class opens its tariff details: the pager's page of Economy.
        ((ViewGroup) this.strip().getChildAt(0)).getChildAt(1).performClick();
        LoginSteps.settleUntil(() -> this.tariffPage() != null && this.tariffPage().getView() != null);
        assertEquals("Economy", this.tariffPage().getBinding().tariffName.getText().toString());
        assertEquals("Up to 4 passengers", this.tariffPage().getBinding().description.getText().toString());
        this.main.onBackPressed();
        AppRunner.settle();

        // The wishes menu's options row opens the options sheet, which lists the firm's options; a child seat costs 30 more.
        this.main.getBaseBottomSheetBinding().orderWishes.performClick();
        LoginSteps.settleUntil(() -> this.wishes() != null && this.wishes().getView() != null);
        this.wishes().getBinding().optionsItem.performClick();
        LoginSteps.settleUntil(() -> this.options() != null && this.options().getView() != null
                && this.options().getBinding().list.getAdapter() != null && this.options().getBinding().list.getAdapter().getItemCount() == 3);
        RecyclerView list = this.options().getBinding().list;
        // Robolectric does not draw: the rows are laid out by hand.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View childSeat = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Child seat", ((TextView) childSeat.findViewById(R.id.option_name)).getText().toString());
        childSeat.performClick();
        this.options().getBinding().accept.performClick();
        // The free drivers around the pickup are asked for again with the options (before the price, which waits
        // half a second for more changes): the stand-in's two drivers within 5 km get a marker each on the map.
        LoginSteps.settleUntil(() -> this.main.getMapController().getCameraController().markers.size() == 2);
        assertEquals(2, this.main.getMapController().getCameraController().markers.size());
        LoginSteps.settleUntil(() -> this.carClassStrip().startsWith("Economy: 130;"));
        assertTrue(this.carClassStrip(), this.carClassStrip().startsWith("Economy: 130;"));

        // Comfort: the tariff times 1.5, plus the seat: 149 + 30.
        ((ViewGroup) this.strip().getChildAt(1)).getChildAt(1).performClick();
        LoginSteps.settleUntil(() -> this.carClassStrip().contains("Comfort: 179;"));
        assertTrue(this.carClassStrip(), this.carClassStrip().contains("Comfort: 179;"));

        // The order is placed with its option and that price.
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> !this.steps.server.currentOrders().ordersOf("+1" + LoginSteps.PHONE_DIGITS).isEmpty());
        JsonObject order = this.steps.server.currentOrders().ordersOf("+1" + LoginSteps.PHONE_DIGITS).get(0);
        assertEquals(179.0, order.get("price").getAsDouble(), 0.0);
        assertEquals(1, order.getAsJsonArray("options").get(0).getAsInt());
    }

    @Test
    public void childSeatOfTheTariffPageIsPricedAndOrderedAndASecondOrderFollows() throws Exception {
        // Taxi River (102), Standard: from Orchard Avenue 8 to Quarry Lane 5, 90 + 22 per km of 0.23 km = 95.
        this.pickupAt(102, 55.7304, 37.6495, "Orchard Avenue, 8");
        this.destination("Quarry 5");
        LoginSteps.settleUntil(() -> this.carClassStrip().startsWith("Standard: 95;"));

        // One child seat on Standard's tariff page costs 25 more (its price in the class's counters), the price's surcharge.
        ((ViewGroup) this.strip().getChildAt(0)).getChildAt(1).performClick();
        LoginSteps.settleUntil(() -> this.tariffPage() != null && this.tariffPage().getView() != null);
        ViewGroup page = this.tariffPage().getBinding().nestedScrollRoot;
        CounterView seats = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            seats = page.getChildAt(i) instanceof CounterView ? (CounterView) page.getChildAt(i) : seats;
        }
        assertEquals("Child seats", seats.title.getText().toString());
        seats.picker.plusButton.performClick();
        this.main.onBackPressed();
        LoginSteps.settleUntil(() -> this.carClassStrip().startsWith("Standard: 120;"));
        assertTrue(this.carClassStrip(), this.carClassStrip().startsWith("Standard: 120;"));
        assertEquals(25.0, this.main.getMainViewModel().getCarClassPrices().getValue().get(0).getSecond().getOrder(), 0.0);

        // The order goes with its seat; a second one, placed right after it, goes too.
        String client = "+7" + LoginSteps.PHONE_DIGITS;
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> this.steps.server.currentOrders().ordersOf(client).size() == 1
                && Integer.valueOf(1).equals(this.main.getCreatedOrdersViewModel().ordersCount.getValue()));
        JsonObject order = this.steps.server.currentOrders().ordersOf(client).get(0);
        assertEquals(120.0, order.get("price").getAsDouble(), 0.0);
        JsonObject seat = order.getAsJsonArray("additional_inf").get(0).getAsJsonObject();
        assertEquals("child_seat 1", seat.get("id").getAsString() + " " + seat.get("value").getAsString());
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> this.steps.server.currentOrders().ordersOf(client).size() == 2);
        assertEquals(2, this.steps.server.currentOrders().ordersOf(client).size());
    }

    @Test
    public void orderWithoutDestinationIsRefusedWhereTheFirmNeedsOne() throws Exception {
        // Taxi River (102) takes no order without a second point (its without_second_point).
        this.pickupAt(102, 55.7304, 37.6495, "Orchard Avenue, 8");
        this.main.getMainBinding().generalViewCreateOrderButton.performClick();
        LoginSteps.settleUntil(() -> this.infoDialog() != null && this.infoDialog().getView() != null);
        assertEquals(this.main.getString(R.string.choose_pls_second_point), this.infoDialog().getBinding3().message.getText().toString());
        assertTrue(this.steps.server.currentOrders().ordersOf("+7" + LoginSteps.PHONE_DIGITS).isEmpty());
    }

    /** Picks the destination by the address search of the 'where to' chip: the first address found for the typed words. */
    private void destination(String typed) throws Exception {
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        LoginSteps.settleUntil(() -> this.sheet() != null && this.sheet().getView() != null);
        this.sheet().getBinding().inputField.setText(typed);
        LoginSteps.settleUntil(() -> this.sheet().getBinding().mainView.adapter.items.stream()
                .anyMatch(item -> item instanceof TypeAddressAdapter.AddressItem.GeneralAddress));
        int row = 0;
        while (!(this.sheet().getBinding().mainView.adapter.items.get(row) instanceof TypeAddressAdapter.AddressItem.GeneralAddress)) {
            row++;
        }
        this.sheet().getBinding().mainView.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private TypeAddressFragment sheet() {
        return (TypeAddressFragment) this.main.getSupportFragmentManager().findFragmentByTag("TypeAddressNewFragment");
    }

    private OptionsFragment options() {
        return (OptionsFragment) this.main.getSupportFragmentManager().findFragmentByTag("OptionsFragment");
    }

    private OrderInfoFragment wishes() {
        return (OrderInfoFragment) this.main.getSupportFragmentManager().findFragmentByTag("All order options");
    }

    private ExpandedTariffInfoFragment tariffPage() {
        Fragment sheet = this.main.getSupportFragmentManager().findFragmentByTag("ExpandedTariffInfo");
        if (sheet == null || !sheet.isAdded()) {
            return null;
        }
        for (Fragment page : sheet.getChildFragmentManager().getFragments()) {
            if (page instanceof ExpandedTariffInfoFragment && page.isResumed()) {
                return (ExpandedTariffInfoFragment) page;
            }
        }
        return null;
    }

    private InfoDialogFragment infoDialog() {
        for (Fragment fragment : this.main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InfoDialogFragment) {
                return (InfoDialogFragment) fragment;
            }
        }
        return null;
    }
}
