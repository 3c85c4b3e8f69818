package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.all.ui.main_screen.authorized.main.view.points_view.current_points_view.CurrentPointsViewImpl;
import unnamed.AddressFields;
import unnamed.TypeAddressAdapter;
import unnamed.TypeAddressFragment;

/** The route from the main screen: a destination and a further stop picked by search, the route's time on the route card. */
@RunWith(AppRunner.class)
public class AddressRouteTest {
    private LoginSteps steps;
    private AuthorizedActivity main;

    @Before
    public void start() throws Exception {
        this.steps = new LoginSteps();
        this.main = this.steps.openMainScreen(45.04, 39.00);
        this.main.getRootBinding().generalViewUserLocationButton.performClick();
        LoginSteps.settleUntil(() -> !this.main.getPoints().isEmpty());
    }

    @After
    public void stopServer() {
        this.steps.server.stop();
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
        java.util.List<TypeAddressAdapter.AddressItem> items = this.sheet().getBinding().mainView.adapter.items;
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

        // The card's "add" button asks for a stop after the destination: River Embankment 9.
        this.card().binding.addNewPoint.performClick();
        pick("Embankment", 3);
        assertEquals("River Embankment", AddressFields.getSubtitle(this.main.getPoints().get(2)));
        LoginSteps.settleUntil(() -> routeCard().contains("9 мин"));
        assertTrue(routeCard(), routeCard().contains("9 мин"));
    }
}
