package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import unnamed.AllOrderHistoryFragment;
import unnamed.ConnectivityMonitor;
import unnamed.OrderFragment;
import unnamed.PagerFragment;
import unnamed.RateMyRideFragment;
import unnamed.SecondaryFeatureEvent;
import unnamed.YandexLikeAlertFragment;

/**
 * After the ride, from the main screen with an order that the stand-in has finished: the drawer's
 * order history lists the ride and opens its details, whose star and block put its driver on the
 * client's lists; the ride's rating (stars, a reason) and the
 * blocking of its driver from the rating sheet reach the stand-in, and the driver shows among the
 * blocked drivers.
 */
@RunWith(AppRunner.class)
public class AfterRideTest {
    private static final String CLIENT = "+1" + LoginSteps.PHONE_DIGITS;
    private LoginSteps steps;
    private AuthorizedActivity main;
    private int orderId;

    @Before
    public void start() throws Exception {
        this.steps = new LoginSteps();
        this.main = this.steps.openMainScreen(45.04, 39.00);
        this.orderId = this.steps.placeOrder(CLIENT);
        // The stand-in's own schedule ends the ride: a driver of drivers.json (Mira Stone for this id) drove it.
        assertTrue(this.steps.server.rideHistory().finish(this.orderId));
    }

    @After
    public void stopServer() {
        this.steps.server.stop();
    }

    /** Opens the drawer's order history and answers its list once the stand-in's ride is in it. */
    private RecyclerView openHistory() throws InterruptedException {
        LoginSteps.openDrawer(this.main);
        this.main.findViewById(R.id.general_navigation_order_history).performClick();
        LoginSteps.settleUntil(() -> this.fragment("LastRidesNewFrag") != null && this.fragment("LastRidesNewFrag").getView() != null);
        RecyclerView rides = ((OrderFragment) this.fragment("LastRidesNewFrag")).getBinding().itemsList;
        LoginSteps.settleUntil(() -> rides.findViewHolderForAdapterPosition(0) != null);
        return rides;
    }

    private Fragment fragment(String tag) {
        return this.main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void historyListsTheFinishedRideAndOpensItsDetails() throws Exception {
        RecyclerView rides = openHistory();
        // One ride, at the order's price (the firm's currency is the dollar), counted without the list's load-state rows around it.
        RecyclerView.Adapter<?> ridesOnly = ((ConcatAdapter) rides.getAdapter()).getAdapters().get(1);
        LoginSteps.settleUntil(() -> ridesOnly.getItemCount() == 1);
        assertEquals(1, ridesOnly.getItemCount());
        View row = rides.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("100 $", ((TextView) row.findViewById(R.id.price)).getText().toString());

        // The row opens the ride's details: its driver and car, its price.
        row.performClick();
        LoginSteps.settleUntil(() -> this.fragment("SelectedLastRide") != null && this.fragment("SelectedLastRide").getView() != null);
        AllOrderHistoryFragment details = (AllOrderHistoryFragment) this.fragment("SelectedLastRide");
        assertEquals("Mira Stone", details.getBinding().driverName.getText().toString());
        assertEquals("Kia Rio, grey, K 132 TX", details.getBinding().carModel.getText().toString());
        assertEquals("100 $", details.getBinding().price.getText().toString());
        // The ride's pickup keeps its place: coord_x is the latitude, as the order was sent.
        assertEquals(45.04, ((OrderFragment) this.fragment("LastRidesNewFrag")).viewModel.selectedDriver.getAddresses().get(0).getLatitude(), 1e-9);

        // The star and the block of the ride's driver (call sign 132) reach the stand-in; the driver lists load while the socket is connected.
        LoginSteps.settleUntil(() -> Boolean.TRUE.equals(ConnectivityMonitor.INSTANCE.getStatus().getValue()));
        details.getStarAndBlockBinding().starDriver.performClick();
        LoginSteps.settleUntil(() -> this.steps.server.driverLists().has(CLIENT, false, "132"));
        assertTrue(this.steps.server.driverLists().has(CLIENT, false, "132"));
        details.getStarAndBlockBinding().blockDriver.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, YandexLikeAlertFragment.class) != null);
        LoginSteps.shown(this.main, YandexLikeAlertFragment.class).getBinding().yandexAlertNo.performClick();
        LoginSteps.settleUntil(() -> this.steps.server.driverLists().has(CLIENT, true, "132"));
        assertTrue(this.steps.server.driverLists().has(CLIENT, true, "132"));
    }

    @Test
    public void ratingWithAReasonAndBlockingTheDriverReachTheServer() throws Exception {
        RecyclerView rides = openHistory();
        // The ride has no rating yet: its row offers one, which opens the rating sheet for the ride's driver.
        rides.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rate_ride).performClick();
        LoginSteps.settleUntil(() -> this.fragment("OrderRatingFragment") != null && this.fragment("OrderRatingFragment").getView() != null);
        RateMyRideFragment rating = (RateMyRideFragment) this.fragment("OrderRatingFragment");
        LoginSteps.settleUntil(() -> rating.getBinding().driverName.getText().length() > 0);
        assertEquals("Mira Stone", rating.getBinding().driverName.getText().toString());

        // Two stars offer the stand-in's reasons for two stars; the first is checked, the driver blocked, the rating sent.
        rating.getBinding().ratingBar.setRating(2);
        AppRunner.settle();
        RecyclerView reasons = rating.getBinding().reasonsList;
        assertEquals(4, reasons.getAdapter().getItemCount());
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRunner.settle();
        rating.getBlockAndStarBinding().blockDriver.performClick();
        AppRunner.settle();
        rating.getBinding().submit.performClick();
        LoginSteps.settleUntil(() -> this.steps.server.rideRatings().ratingOf(CLIENT, this.orderId) != null);
        JsonObject rated = this.steps.server.rideRatings().ratingOf(CLIENT, this.orderId);
        assertNotNull(rated);
        assertEquals(2, rated.get("stars").getAsInt());
        assertEquals("Rude driver", rated.get("comment").getAsString());

        // The driver lists load while the connection is up, which the order socket reports (connected to the stand-in).
        LoginSteps.settleUntil(() -> Boolean.TRUE.equals(ConnectivityMonitor.INSTANCE.getStatus().getValue()));
        // The driver management menu (the event of the drawer's driver row) opens the blocked drivers: the ride's driver is there.
        this.main.getSecondaryFeaturesViewModel().eventBus.setValue(SecondaryFeatureEvent.DriverManagementEvent.INSTANCE);
        LoginSteps.settleUntil(() -> this.fragment("DriverManagementMenu") != null && this.fragment("DriverManagementMenu").getView() != null);
        this.fragment("DriverManagementMenu").requireView().findViewById(R.id.driver_management_menu_black_list).performClick();
        LoginSteps.settleUntil(() -> this.fragment("PagerFragment") != null && this.fragment("PagerFragment").getView() != null
                && ((PagerFragment) this.fragment("PagerFragment")).getBinding().pagerFragmentList.findViewHolderForAdapterPosition(0) != null);
        RecyclerView blocked = ((PagerFragment) this.fragment("PagerFragment")).getBinding().pagerFragmentList;
        assertEquals(1, blocked.getAdapter().getItemCount());
        assertEquals("Mira Stone", ((TextView) blocked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.driver_name)).getText().toString());
    }
}
