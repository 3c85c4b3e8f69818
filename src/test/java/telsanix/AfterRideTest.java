package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import unnamed.AllOrderHistoryFragment;
import unnamed.OrderFragment;
import unnamed.RateMyRideFragment;

@RunWith(AppRunner.class)
public class AfterRideTest {
    private static final String CLIENT = "+1" + LoginSteps.PHONE_DIGITS;
    private LoginSteps steps;
    private AuthorizedActivity main;

    @Before
    public void start() throws Exception {
        this.steps = new LoginSteps();
        this.main = this.steps.openMainScreen(45.04, 39.00);
    }

    @After
    public void stopServer() {
        this.steps.server.stop();
    }

    private void drawerFrames() {
        DrawerLayout drawer = this.main.findViewById(R.id.general_view_navigation_drawer);
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    private Fragment openFromDrawer(int row, String tag) throws InterruptedException {
        this.main.getMainBinding().generalViewOpenNavigationViewButton.performClick();
        drawerFrames();
        View item = this.main.findViewById(row);
        assertTrue(item.isShown());
        item.performClick();
        drawerFrames();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment screen = this.main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, screen);
        return screen;
    }

    /** Places an order for the logged-in client straight on the stand-in (order/create/new) and answers its id. */
    private int placeOrder() throws Exception {
        String token = this.steps.server.tokens().issue(CLIENT, null);
        String order = "{\"addresses\": [{\"coord_x\": \"45.04\", \"coord_y\": \"39.00\", \"address\": \"Vine Street, 6\"},"
                + " {\"coord_x\": \"45.05\", \"coord_y\": \"39.01\", \"address\": \"Market Street, 18\"}], \"payment_method\": \"cash\", \"price\": \"100\"}";
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + this.steps.server.port()
                + "/api/client_mobile/v1/en/order/create/new").openConnection(Proxy.NO_PROXY);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Auth", token);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("order=" + URLEncoder.encode(order, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        return this.steps.server.currentOrders().ordersOf(CLIENT).get(0).get("order_id").getAsInt();
    }

    @Test
    public void explore() throws Exception {
        int orderId = placeOrder();
        assertTrue(this.steps.server.rideHistory().finish(orderId));
        OrderFragment history = (OrderFragment) openFromDrawer(R.id.general_navigation_order_history, "LastRidesNewFrag");
        RecyclerView rides = history.getBinding().itemsList;
        LoginSteps.settleUntil(() -> rides.getAdapter() != null && rides.getAdapter().getItemCount() > 0);
        System.out.println("RIDES " + rides.getAdapter().getItemCount() + " " + rides.getChildCount());
        RecyclerView.ViewHolder row = rides.findViewHolderForAdapterPosition(0);
        System.out.println("ROW " + row);
        row.itemView.performClick();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("SelectedLastRide") != null);
        AllOrderHistoryFragment details = (AllOrderHistoryFragment) this.main.getSupportFragmentManager().findFragmentByTag("SelectedLastRide");
        System.out.println("DETAILS " + details + " name=" + details.getBinding().driverName.getText() + " price=" + details.getBinding().price.getText() + " date=" + details.getBinding().date.getText());
        this.main.onBackPressed();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("SelectedLastRide") == null);
        System.out.println("AFTER BACK " + this.main.getSupportFragmentManager().getFragments());
        RecyclerView.ViewHolder row2 = rides.findViewHolderForAdapterPosition(0);
        row2.itemView.findViewById(R.id.rate_ride).performClick();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("OrderRatingFragment") != null);
        RateMyRideFragment rating = (RateMyRideFragment) this.main.getSupportFragmentManager().findFragmentByTag("OrderRatingFragment");
        System.out.println("RATING " + rating);
        LoginSteps.settleUntil(() -> rating.getView() != null && rating.getBinding().driverName.getText().length() > 0);
        System.out.println("RATING name=" + rating.getBinding().driverName.getText() + " reasons=" + rating.getBinding().reasonsList.getAdapter());
        rating.getBinding().ratingBar.setRating(2);
        AppRunner.settle();
        RecyclerView reasons = rating.getBinding().reasonsList;
        System.out.println("REASONS " + (reasons.getAdapter() == null ? -1 : reasons.getAdapter().getItemCount()));
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRunner.settle();
        rating.getBlockAndStarBinding().blockDriver.performClick();
        LoginSteps.settleUntil(() -> false);
        rating.getBinding().submit.performClick();
        LoginSteps.settleUntil(() -> this.steps.server.rideRatings().ratingOf(CLIENT, orderId) != null);
        System.out.println("RATED " + this.steps.server.rideRatings().ratingOf(CLIENT, orderId));
        AppRunner.settle();
        System.out.println("FRAGMENTS " + this.main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < 4 && this.main.getSupportFragmentManager().findFragmentByTag("LastRidesNewFrag") != null; i++) {
            this.main.onBackPressed();
            AppRunner.settle();
            System.out.println("BACK " + this.main.getSupportFragmentManager().getFragments());
        }
        Fragment menu = openFromDrawer(R.id.general_navigation_driver_management, "DriverManagementMenu");
        LoginSteps.settleUntil(() -> menu.getView() != null);
        menu.requireView().findViewById(R.id.driver_management_menu_black_list).performClick();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("PagerFragment") != null);
        unnamed.PagerFragment blocked = (unnamed.PagerFragment) this.main.getSupportFragmentManager().findFragmentByTag("PagerFragment");
        LoginSteps.settleUntil(() -> blocked.getView() != null && blocked.getBinding().pagerFragmentList.getAdapter() != null
                && blocked.getBinding().pagerFragmentList.getAdapter().getItemCount() > 0);
        RecyclerView list = blocked.getBinding().pagerFragmentList;
        System.out.println("BLOCKED " + list.getAdapter().getItemCount() + " " + ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.driver_name)).getText());
        System.out.println("FRAGMENTS " + this.main.getSupportFragmentManager().getFragments());
    }
}
