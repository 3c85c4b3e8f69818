package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.maps.GoogleMap;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import unnamed.MapType;
import unnamed.UniversalMapViewFragmentImpl;

/** The main screen as a logged-in start opens it: the map, the pickup address and the drawer menu. */
@RunWith(AppRunner.class)
public class MainScreenTest {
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

    @Test
    public void drawerOpensWithItsItems() throws Exception {
        DrawerLayout drawer = LoginSteps.openDrawer(this.main);

        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        int[] rows = {R.id.general_navigation_order_history, R.id.general_navigation_favorite_addresses,
                R.id.general_navigation_payments_title, R.id.general_navigation_settings_title, R.id.general_navigation_help,
                R.id.general_navigation_about_app_title};
        for (int row : rows) {
            TextView item = this.main.findViewById(row);
            assertEquals(this.main.getResources().getResourceEntryName(row), View.VISIBLE, item.getVisibility());
            assertTrue(this.main.getResources().getResourceEntryName(row), item.getText().length() > 0);
        }
        // The header names the logged-in client by the phone typed at login.
        TextView phone = this.main.findViewById(R.id.general_navigation_title_phone);
        assertEquals(LoginSteps.PHONE_DIGITS, phone.getText().toString().replaceAll("\\D", "").substring(1));
    }

    private String pickupAddress() {
        return ((TextView) this.main.findViewById(R.id.address_info)).getText().toString();
    }

    @Test
    public void pickupAddressFollowsTheDeviceAndTheMap() throws Exception {
        // At start the pickup is the device's position (45.04, 39.00): the nearest address of the stand-in's geocoder.
        LoginSteps.settleUntil(() -> pickupAddress().equals("Vine Street, 6"));
        assertEquals("Vine Street, 6", pickupAddress());

        // A finger drags the map until its centre is over Vine Street 11 (45.0409, 39.0021).
        LoginSteps.dragMapTo((UniversalMapViewFragmentImpl) this.main.getSupportFragmentManager().findFragmentByTag("MainUniversalMapsWrapper"), 45.0409, 39.0021);
        LoginSteps.settleUntil(() -> pickupAddress().equals("Vine Street, 11"));
        assertEquals("Vine Street, 11", pickupAddress());
    }

    private static UniversalMapViewFragmentImpl map(AuthorizedActivity activity) {
        return (UniversalMapViewFragmentImpl) activity.getSupportFragmentManager().findFragmentByTag("MainUniversalMapsWrapper");
    }

    @Test
    public void mapTypeChosenInTheSelectorIsTheMapAgainAfterARestart() throws Exception {
        // The map-type button opens the selector in its place.
        this.main.getMainBinding().generalViewChooseMapTypeButton.performClick();
        AppRunner.settle();
        View selector = this.main.findViewById(R.id.map_type_card_view_layout);
        assertTrue(selector.isShown());
        assertFalse(this.main.getMainBinding().generalViewChooseMapTypeButton.isShown());

        // The rows offer Google, 2GIS, Google Hybrid and OSM; OSM is drawn from the firm's tile server.
        RecyclerView rows = selector.findViewById(R.id.map_types_list);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        AppRunner.settle();
        assertFalse(selector.isShown());
        MapType osm = new MapType.CustomTile("https://tile.openstreetmap.org/{z}/{x}/{y}.png");
        assertEquals(osm, map(this.main).getType());
        assertEquals(GoogleMap.MAP_TYPE_NONE, map(this.main).googleMap.getMapType());

        // A new process: the same stored preferences, a new component graph; the main screen's map is OSM's again.
        FragmentActivity launcher = this.steps.restart();
        AuthorizedActivity again = Robolectric.buildActivity(AuthorizedActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        AppRunner.settle();
        assertEquals(osm, map(again).getType());
        assertEquals(GoogleMap.MAP_TYPE_NONE, map(again).googleMap.getMapType());
    }

    /** The text view under the view whose text starts so, depth first, or null. */
    private static TextView textStarting(View view, String start) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textStarting(((ViewGroup) view).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void developerBuildShowsTheRamMonitorRefreshedEverySecond() throws Exception {
        // A debuggable build: the screen shows its RAM monitor from its next resume on.
        this.main.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(this.main);
        instrumentation.callActivityOnResume(this.main);
        AppRunner.settle();
        TextView monitor = textStarting(this.main.findViewById(android.R.id.content), "Occupied ");
        assertNotNull("the RAM monitor's line", monitor);

        // The monitor's once-a-second job writes the heap figures again.
        monitor.setText("");
        LoginSteps.settleUntil(() -> monitor.getText().toString().startsWith("Occupied "));
        assertTrue(monitor.getText().toString(), monitor.getText().toString().matches("Occupied \\d+ MB of \\d+\\. Limit \\d+"));
    }
}
