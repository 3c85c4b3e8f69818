/*
 * Walks the firm chooser on the app's first screen against a stub server that is started before
 * each test and stopped after it. The helpers look up the fragment in the launcher's container on
 * every call, because choosing a row replaces that fragment. They read the shown names from the
 * ServiceAdapter's items, type into the filter field, and click a row by its adapter position.
 * Every action settles the app before anything is read. The tests cover the country, town and firm
 * lists, filtering, a town with a single firm, a retried request, and the sheet of firms nearest
 * the device.
 */
package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import telsanix.all.TelsaNixApplication;
import telsanix.stub.server.StubResponse;
import telsanix.stub.server.StubServer;
import telsanix.taxi711.R;
import unnamed.ChooseServiceFragment;
import unnamed.EnterPhoneAndPassFragment;
import unnamed.EnterPhoneFragment;
import unnamed.FirmSearchViewModel;
import unnamed.ServiceAdapter;

/** The firm choice from the app's start: country, town and firm lists, the filter, the choice and its settings. */
@RunWith(AppRunner.class)
public class FirmChoiceTest {
    /**
     * Started anew for each test and stopped in stopServer.
     */
    private StubServer server;
    private FragmentActivity activity;

    @Before
    public void start() throws Exception {
        // Set up before the launch, so the server is in place for the requests the first screen
        // makes.
        this.server = StubServer.start().useAsProxy();
        this.activity = AppRunner.launch();
    }

    @After
    public void stopServer() {
        this.server.stop();
    }

    /**
     * The fragment's class changes as the flow goes on, from ChooseServiceFragment to
     * EnterPhoneAndPassFragment, so it is never cached.
     */
    private Fragment screen() {
        return this.activity.getSupportFragmentManager().findFragmentById(R.id.enter_activity_container);
    }

    private RecyclerView list() {
        return this.screen().requireView().findViewById(R.id.items);
    }

    /**
     * Reads the adapter's items rather than the laid-out rows, so rows off screen still count, and
     * an empty filter result gives an empty list.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (FirmSearchViewModel.FirmInfo item : ((ServiceAdapter) list().getAdapter()).items) {
            names.add(item.name);
        }
        return names;
    }

    private void filter(String text) throws InterruptedException {
        ((EditText) this.screen().requireView().findViewById(R.id.filter)).setText(text);
        AppRunner.settle();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows on
     * screen can be chosen.
     */
    private void choose(int position) throws InterruptedException {
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRunner.settle();
    }

    @Test
    public void firmIsChosenThroughCountryAndTownAndItsSettingsLoad() throws Exception {
        assertEquals(ChooseServiceFragment.class, screen().getClass());
        assertEquals(List.of("Testland"), names());

        choose(0);
        // Towns come in alphabetical order, and the filter "river" keeps "Riverton", so the match
        // ignores case.
        assertEquals(List.of("Hillford", "Lakeside", "Riverton"), names());
        filter("river");
        assertEquals(List.of("Riverton"), names());

        choose(0);
        assertEquals(List.of("Taxi North", "Taxi River"), names());
        // Position 1 of ["Taxi North", "Taxi River"] is Taxi River.
        choose(1);

        assertEquals(EnterPhoneAndPassFragment.class, screen().getClass());
        TelsaNixApplication app = ApplicationProvider.getApplicationContext();
        assertEquals("Taxi River", app.firmsService.getSelectedFirm().getServiceName());
        // The chosen firm's settings (services/init_service): the dispatcher's phone that the screens call.
        assertEquals("+70000000102", app.settingsService.getSupportPhone().getValue());
    }

    @Test
    public void townWithOneFirmChoosesIt() throws Exception {
        // The firm's phone masks fail at first: they are asked for again after a pause, not at once.
        List<Long> asked = new CopyOnWriteArrayList<>();
        String masksPath = StubServer.FIRM + "services/get/phone_mask";
        // The handler records each request's time in a CopyOnWriteArrayList, because requests are
        // answered on the server's threads and read on the test's thread.
        StubServer.Endpoint masks = this.server.route(masksPath, request -> {
            asked.add(System.nanoTime());
            return StubResponse.error(500, 500, "Server error");
        });
        choose(0);
        filter("hill");
        // Hillford lists a single firm, so choosing the town leads straight to the login screen
        // with no firm list in between.
        choose(0);

        assertEquals(EnterPhoneAndPassFragment.class, screen().getClass());
        TelsaNixApplication app = ApplicationProvider.getApplicationContext();
        assertEquals("Taxi South", app.firmsService.getSelectedFirm().getServiceName());
        LoginSteps.settleUntil(() -> asked.size() > 1);
        // 4_000_000_000 ns is 4 s, the least gap allowed between the first and the second request.
        assertTrue(asked.get(1) - asked.get(0) >= 4_000_000_000L);
        // Answered again, the next try loads them into the phone step.
        this.server.route(masksPath, masks);
        EnterPhoneFragment phoneStep = (EnterPhoneFragment) screen().getChildFragmentManager().findFragmentById(R.id.enter_phone_and_pass_container);
        BooleanSupplier masksShown = () -> phoneStep.getBinding().enterPhonePhoneWidget.selectedCountry != null
                && !phoneStep.getBinding().enterPhonePhoneWidget.selectedCountry.symbols.isEmpty();
        LoginSteps.settleUntil(masksShown);
        // Checked again because settleUntil also returns when its time runs out.
        assertTrue(masksShown.getAsBoolean());
    }

    @Test
    public void unknownFilterShowsNoFirms() throws Exception {
        // The filter is typed on the country list, and no country matches.
        filter("Atlantis");
        assertEquals(List.of(), names());
    }

    /** The texts of a list's laid-out rows, in order. */
    private static List<String> rowTexts(RecyclerView rows) {
        List<String> texts = new ArrayList<>();
        // Uses getChildCount, so only rows that are laid out are read.
        for (int i = 0; i < rows.getChildCount(); i++) {
            collectTexts(rows.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden and empty text views are skipped; the rest are taken depth first, so a row's
        // texts keep their on-screen order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void nearestFirmsSheetListsTheFirmsNearTheDevice() throws Exception {
        TelsaNixApplication app = ApplicationProvider.getApplicationContext();
        // Permission comes before the simulated fix, so the app is able to read it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location hillford = new Location(LocationManager.GPS_PROVIDER);
        hillford.setLatitude(45.04);
        hillford.setLongitude(39.00);
        hillford.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(hillford);

        this.screen().requireView().findViewById(R.id.nearest_firms).performClick();
        AppRunner.settle();

        Fragment sheet = this.activity.getSupportFragmentManager().findFragmentByTag("NearestServ");
        RecyclerView rows = sheet.requireView().findViewById(R.id.list);
        // Grouped by town, the nearest first: Hillford's Taxi South, then the firms farther away.
        List<String> texts = rowTexts(rows);
        // A town's header row comes before its firms, which is why "Hillford" precedes "Taxi
        // South".
        assertEquals(List.of("Hillford", "Taxi South"), texts.subList(0, 2));
        assertTrue(texts.indexOf("Taxi River") > texts.indexOf("Taxi South"));

        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            collectTexts(rows.getChildAt(i), row);
            // Stops at the first row that shows Taxi South.
            if (row.contains("Taxi South")) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        AppRunner.settle();
        assertEquals(EnterPhoneAndPassFragment.class, screen().getClass());
        assertEquals("Taxi South", app.firmsService.getSelectedFirm().getServiceName());
    }
}
