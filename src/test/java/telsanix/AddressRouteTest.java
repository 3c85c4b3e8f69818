package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.all.ui.main_screen.authorized.main.view.points_view.current_points_view.CurrentPointsViewImpl;
import unnamed.AddressFields;
import unnamed.CustomAddressFragment;
import unnamed.RouteFragment;
import unnamed.TypeAddressAdapter;
import unnamed.TypeAddressFragment;
import unnamed.UniversalMapViewFragmentImpl;

/** The route from the main screen: a destination and a further stop picked by search, the route's time on the route card. */
@RunWith(AppRunner.class)
public class AddressRouteTest {
    private LoginSteps steps;
    private AuthorizedActivity main;

    /** Logs in to the firm (0: the directory's first, Taxi South), the device at the point, which the location button makes the pickup. */
    private void start(int firmId, double latitude, double longitude) throws Exception {
        this.steps = new LoginSteps(firmId);
        this.main = this.steps.openMainScreen(latitude, longitude);
        this.main.getRootBinding().generalViewUserLocationButton.performClick();
        LoginSteps.settleUntil(() -> !this.main.getPoints().isEmpty());
    }

    @After
    public void stopServer() {
        if (this.steps != null) {
            this.steps.server.stop();
        }
    }

    private TypeAddressFragment sheet() {
        return (TypeAddressFragment) this.main.getSupportFragmentManager().findFragmentByTag("TypeAddressNewFragment");
    }

    /** In the open search sheet, types the query and picks its first match: the route then has the given number of points. */
    private void pick(String query, int points) throws InterruptedException {
        LoginSteps.settleUntil(() -> this.sheet() != null && this.sheet().getView() != null);
        this.sheet().getBinding().inputField.setText(query);
        LoginSteps.settleUntil(() -> firstMatch() >= 0);
        RecyclerView list = this.sheet().getBinding().mainView;
        list.findViewHolderForAdapterPosition(firstMatch()).itemView.performClick();
        LoginSteps.settleUntil(() -> this.main.getPoints().size() == points && this.sheet() == null);
    }

    private int firstMatch() {
        List<TypeAddressAdapter.AddressItem> items = this.sheet().getBinding().mainView.adapter.items;
        for (int row = 0; row < items.size(); row++) {
            if (items.get(row) instanceof TypeAddressAdapter.AddressItem.GeneralAddress) {
                return row;
            }
        }
        return -1;
    }

    private String routeCard() {
        return this.card().binding.secondPointTitle.getText().toString();
    }

    private CurrentPointsViewImpl card() {
        return this.main.getBaseBottomSheetBinding().cardViewWithAddress;
    }

    @Test
    public void thirdStopShowsTheRouteTime() throws Exception {
        start(0, 45.04, 39.00);
        // Vine Street 6 (the device's point) to Market Street 18: about 1.9 km straight, 4 minutes at the stand-in's 30 km/h.
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        pick("Market 18", 2);
        // The route comes with the price: a car class is chosen (the strip's first, Economy).
        ViewGroup strip = (ViewGroup) this.main.getBaseBottomSheetBinding().carClasses.getChildAt(0);
        LoginSteps.settleUntil(() -> strip.getChildCount() > 0);
        ((ViewGroup) strip.getChildAt(0)).getChildAt(1).performClick();
        LoginSteps.settleUntil(() -> this.card().routeTime != null);
        assertEquals("Market Street", AddressFields.getSubtitle(this.main.getPoints().get(1)));
        assertTrue(routeCard(), routeCard().contains("4 мин"));

        // The card's "add" button asks for a stop after the destination: River Embankment 9, 2.6 km (5 minutes) further.
        this.card().binding.addNewPoint.performClick();
        pick("Embankment", 3);
        assertEquals("River Embankment", AddressFields.getSubtitle(this.main.getPoints().get(2)));
        LoginSteps.settleUntil(() -> routeCard().contains("9 мин"));
        assertTrue(routeCard(), routeCard().contains("9 мин"));

        // With three points the button opens the points dialog, which lists the two stops after the pickup.
        this.card().binding.addNewPoint.performClick();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("MultiplePointsEditDialog") != null);
        RouteFragment points = (RouteFragment) this.main.getSupportFragmentManager().findFragmentByTag("MultiplePointsEditDialog");
        LoginSteps.settleUntil(() -> points.getBinding().list.getAdapter() != null);
        assertEquals(2, points.getBinding().list.getAdapter().getItemCount());
    }

    private CustomAddressFragment mapForm() {
        return (CustomAddressFragment) this.main.getSupportFragmentManager().findFragmentByTag("CustomAddressFragment");
    }

    /** The client's addresses that the search sheet offers. */
    private List<String> favorites() {
        List<String> addresses = new ArrayList<>();
        for (TypeAddressAdapter.AddressItem.FavoriteAddressItem item : this.sheet().getBinding().mainView.adapter.favoriteAddresses) {
            addresses.add(item.address);
        }
        return addresses;
    }

    private static String text(com.google.android.material.textfield.TextInputLayout field) {
        return String.valueOf(field.getEditText().getText());
    }

    @Test
    public void pointOnTheMapBecomesAnAddress() throws Exception {
        start(0, 45.04, 39.00);
        // The search's last row, for an address not found, opens the form with its map.
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        LoginSteps.settleUntil(() -> this.sheet() != null && this.sheet().getView() != null);
        this.sheet().getBinding().inputField.setText("Embankment");
        LoginSteps.settleUntil(() -> firstMatch() >= 0);
        RecyclerView list = this.sheet().getBinding().mainView;
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        LoginSteps.settleUntil(() -> this.mapForm() != null && this.mapForm().getView() != null
                && ((UniversalMapViewFragmentImpl) this.mapForm().getMapFragment()).googleMap != null);

        // The map is dragged to a point by the river: the form takes the point and the city of the stand-in's nearest address.
        LoginSteps.settleUntil(() -> text(this.mapForm().getBinding().city).equals("Hillford"));
        LoginSteps.dragMapTo((UniversalMapViewFragmentImpl) this.mapForm().getMapFragment(), 45.0310, 39.0240);
        LoginSteps.settleUntil(() -> this.mapForm().getBinding().coordsValues.getText().toString().startsWith("45.031"));
        String[] point = this.mapForm().getBinding().coordsValues.getText().toString().split(", ");
        assertEquals(45.0310, Double.parseDouble(point[0]), 1e-4);
        assertEquals(39.0240, Double.parseDouble(point[1]), 1e-4);
        assertEquals("Hillford", text(this.mapForm().getBinding().city));

        // Street, house and entrance typed, the form is saved: the point is one of the client's addresses, offered by the search.
        this.mapForm().getBinding().street.getEditText().setText("River Embankment");
        this.mapForm().getBinding().house.getEditText().setText("12");
        this.mapForm().getBinding().entrance.getEditText().setText("2");
        this.mapForm().getBinding().save.performClick();
        LoginSteps.settleUntil(() -> this.mapForm() == null);
        LoginSteps.settleUntil(() -> favorites().contains("River Embankment, 12"));
        assertTrue(favorites().toString(), favorites().contains("River Embankment, 12"));

        // An organization is saved with the address typed for it.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        LoginSteps.settleUntil(() -> this.mapForm() != null && this.mapForm().getView() != null
                && text(this.mapForm().getBinding().city).equals("Hillford"));
        this.mapForm().getBinding().changeType.performClick();
        this.mapForm().getBinding().organization.getEditText().setText("City Library");
        this.mapForm().getBinding().organizationAddress.getEditText().setText("Mill Road 3");
        this.mapForm().getBinding().entrance.getEditText().setText("1");
        this.mapForm().getBinding().save.performClick();
        LoginSteps.settleUntil(() -> this.mapForm() == null && favorites().contains("Mill Road 3"));
        assertTrue(favorites().toString(), favorites().contains("Mill Road 3"));
    }

    @Test
    public void pointChosenOnTheMapBecomesTheDestination() throws Exception {
        start(0, 45.04, 39.00);
        // The 'where to' sheet's "choose on the map": the map picks the point, its centre dragged over Market Street 18.
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        LoginSteps.settleUntil(() -> this.sheet() != null && this.sheet().getView() != null);
        this.sheet().getBinding().chooseFromMap.performClick();
        LoginSteps.settleUntil(() -> this.sheet() == null);
        LoginSteps.dragMapTo((UniversalMapViewFragmentImpl) this.main.getSupportFragmentManager().findFragmentByTag("MainUniversalMapsWrapper"), 45.0531, 39.0178);
        LoginSteps.settleUntil(() -> this.main.getMainViewModel().getPickupAddress().getValue() != null);

        // Confirm: the point is the route's destination, the pickup stays.
        this.main.getRootBinding().selectFromMap.confirm.performClick();
        LoginSteps.settleUntil(() -> this.main.getPoints().size() == 2);
        assertEquals("Vine Street", AddressFields.getSubtitle(this.main.getPoints().get(0)));
        assertEquals("Market Street", AddressFields.getSubtitle(this.main.getPoints().get(1)));
    }

    @Test
    public void fourthStopForAFirmOfFivePoints() throws Exception {
        // Taxi North takes five points (max_points_count): from Maple Street 12, Harbor Lane and Mill Road.
        start(101, 55.7512, 37.6021);
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        pick("Harbor", 2);
        this.card().binding.addNewPoint.performClick();
        pick("Mill", 3);

        // The points dialog offers a further stop: Station Square is the fourth point.
        this.card().binding.addNewPoint.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, RouteFragment.class) != null
                && LoginSteps.shown(this.main, RouteFragment.class).getBinding().list.getAdapter() != null);
        RouteFragment points = LoginSteps.shown(this.main, RouteFragment.class);
        assertEquals(View.VISIBLE, points.getBinding().addPoint.getVisibility());
        points.getBinding().addPoint.performClick();
        pick("Station", 4);
        assertEquals("Station Square", AddressFields.getSubtitle(this.main.getPoints().get(3)));
    }

    /** The addresses the open search sheet lists, as shown. */
    private List<String> matches() {
        List<String> found = new ArrayList<>();
        for (TypeAddressAdapter.AddressItem item : this.sheet().getBinding().mainView.adapter.items) {
            if (item instanceof TypeAddressAdapter.AddressItem.GeneralAddress) {
                found.add(((TypeAddressAdapter.AddressItem.GeneralAddress) item).address);
            }
        }
        return found;
    }

    @Test
    public void streetWithoutAHouseListsItsHouses() throws Exception {
        // Taxi Lake knows Willow Walk as a street without a house and as two houses (addresses.json).
        start(201, 59.9353, 30.3248);
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        LoginSteps.settleUntil(() -> this.sheet() != null && this.sheet().getView() != null);
        this.sheet().getBinding().inputField.setText("willow");
        LoginSteps.settleUntil(() -> matches().size() == 3);

        // The street, the nearest match, lists its houses in place of being taken; a house is then picked.
        this.sheet().getBinding().mainView.findViewHolderForAdapterPosition(firstMatch()).itemView.performClick();
        LoginSteps.settleUntil(() -> matches().size() == 2);
        assertEquals(List.of("Willow Walk, 3", "Willow Walk, 7"), matches());
        this.sheet().getBinding().mainView.findViewHolderForAdapterPosition(firstMatch() + 1).itemView.performClick();
        LoginSteps.settleUntil(() -> this.main.getPoints().size() == 2);
        assertEquals("7", AddressFields.getDetails(this.main.getPoints().get(1)));
    }
}
