package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.google.android.gms.maps.model.CameraPosition;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import telsanix.all.AppComponents;
import telsanix.all.TelsaNixApplication;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.stub.server.StubServer;
import telsanix.taxi711.R;
import unnamed.AndroidLocationService;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.EnterPhoneAndPassFragment;
import unnamed.EnterPhoneFragment;
import unnamed.Firm;
import unnamed.FirmsRepositoryImpl;
import unnamed.PasswordChoiceDialog;
import unnamed.PasswordGetFragment;
import unnamed.ServerConfig;
import unnamed.SettingsRepositoryImpl;
import unnamed.UniversalMapViewFragmentImpl;
import unnamed.YandexLikeAlertFragment;

/**
 * The app's start with a firm chosen, and the login steps as a user takes them: the phone typed,
 * a code asked by SMS, the code typed. Shared by the login test and the tests that start logged in.
 */
final class LoginSteps {
    static final String PHONE_DIGITS = "5551234567";

    final StubServer server;
    final TelsaNixApplication app;
    final FragmentActivity activity;

    /** Starts the stand-in server and the app with the directory's first firm chosen. */
    LoginSteps() throws Exception {
        this(0);
    }

    /** Starts the stand-in server and the app with the directory's firm of this firm_id chosen (0: the first). */
    LoginSteps(int firmId) throws Exception {
        this.server = StubServer.start().useAsProxy();
        this.app = ApplicationProvider.getApplicationContext();
        List<Firm> firms = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new FirmsRepositoryImpl(new SettingsRepositoryImpl()).findAllOrderByCitiesAscAndOrdersCountDesc(continuation));
        this.app.firmsService.selectFirm(firms.stream().filter(firm -> firmId == 0 || firm.getFirmId() == firmId).findFirst().get());
        this.activity = AppRunner.launch();
    }

    /** Settles until the condition holds, at most 10 s (the stand-in answers on its own threads). */
    static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        AppRunner.settle();
    }

    /** The phone and code steps' host, in the launcher's container. */
    EnterPhoneAndPassFragment host() {
        return (EnterPhoneAndPassFragment) this.activity.getSupportFragmentManager().findFragmentByTag("EnterPhoneAndPassFragment");
    }

    /** The step on top in the host's container. */
    Fragment step() {
        return this.host().getChildFragmentManager().findFragmentById(R.id.enter_phone_and_pass_container);
    }

    /** Types the phone, presses next, asks for the code by SMS: the code entry step opens. Answers the phone as typed. */
    String askCodeBySms() throws InterruptedException {
        // The firm's phone mask comes from the stand-in; choosing it clears the field, so it is typed after.
        settleUntil(() -> this.step() instanceof EnterPhoneFragment
                && !((EnterPhoneFragment) this.step()).getBinding().enterPhonePhoneWidget.selectedCountry.symbols.isEmpty());
        EnterPhoneFragment phoneStep = (EnterPhoneFragment) this.step();
        phoneStep.getBinding().enterPhonePhoneWidget.phoneNumberField.setText(PHONE_DIGITS);
        AppRunner.settle();
        String phone = phoneStep.getBinding().enterPhonePhoneWidget.getPhoneNumber();
        phoneStep.getBinding().enterPhoneNextArrow.performClick();
        settleUntil(() -> this.host().getChildFragmentManager().findFragmentByTag("pasmwdlg") != null);

        Fragment dialog = this.host().getChildFragmentManager().findFragmentByTag("pasmwdlg");
        assertEquals(PasswordChoiceDialog.class, dialog.getClass());
        RecyclerView methods = dialog.requireView().findViewById(R.id.password_method_choice_list);
        String bySms = this.app.getString(R.string.register_try_to_send_sms);
        boolean clicked = false;
        for (int i = 0; i < methods.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = methods.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " of " + methods.getAdapter().getItemCount() + " laid out, list " + methods.getWidth() + "x" + methods.getHeight(), row);
            if (bySms.contentEquals(((TextView) row.itemView.findViewById(R.id.choice_item_title)).getText())) {
                row.itemView.performClick();
                clicked = true;
                break;
            }
        }
        assertEquals("an SMS row in the method choice", true, clicked);
        settleUntil(() -> this.step() instanceof PasswordGetFragment);

        assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), PasswordGetFragment.class, this.step().getClass());
        return phone;
    }

    /** The alert shown over the screens, or null. */
    YandexLikeAlertFragment alert() {
        for (Fragment fragment : this.activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof YandexLikeAlertFragment) {
                return (YandexLikeAlertFragment) fragment;
            }
        }
        return null;
    }

    void typeCode(String code) throws InterruptedException {
        ((TextView) this.step().requireView().findViewById(R.id.enter_password_pin_view)).setText(code);
        settleUntil(() -> this.alert() != null || shadowOf(this.activity).peekNextStartedActivity() != null);
    }

    /**
     * Logs in and starts the main screen that the launcher opens next, with location permission
     * granted and the device at the given point (through the platform's location providers).
     */
    AuthorizedActivity openMainScreen(double latitude, double longitude) throws InterruptedException {
        Intent next = logIn();
        shadowOf(this.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AuthorizedActivity main = Robolectric.buildActivity(AuthorizedActivity.class, next).setup().get();
        // The screen asks for updates once the permission check answers; the device reports after that.
        settleUntil(AndroidLocationService.INSTANCE::getUpdatesStarted);
        LocationManager locations = (LocationManager) this.app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(5f);
            location.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(location);
        }
        AppRunner.settle();
        return main;
    }

    /** Logs in with the stand-in's code and answers the screen that the launcher starts next. */
    Intent logIn() throws InterruptedException {
        typeCode(this.server.codeOf(askCodeBySms()));
        return shadowOf(this.activity).getNextStartedActivity();
    }

    /**
     * Starts the app again as a new process would: the same stored preferences, a new component graph,
     * nothing in memory; the launcher runs until it starts its next screen, and answers the launcher.
     */
    FragmentActivity restart() throws Exception {
        AppPreferences.preferences = null;
        ServerConfig.token = null;
        java.lang.reflect.Field components = TelsaNixApplication.class.getField("components");
        components.setAccessible(true);
        components.set(this.app, LazyKt.lazyOf(new AppComponents(this.app)));
        AppUtils.getComponents(this.app).getAppGraph().inject(this.app);
        FragmentActivity launcher = AppRunner.launch();
        settleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return launcher;
    }

    /** Places an order for the client on the stand-in (order/create/new, as the app sends it) and answers its id. */
    int placeOrder(String client) throws Exception {
        String order = "{\"addresses\": [{\"coord_x\": \"45.04\", \"coord_y\": \"39.00\", \"address\": \"Vine Street, 6\"},"
                + " {\"coord_x\": \"45.05\", \"coord_y\": \"39.01\", \"address\": \"Market Street, 18\"}], \"payment_method\": \"cash\", \"price\": \"100\", \"hybrid\": true}";
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + this.server.port()
                + "/api/client_mobile/v1/en/order/create/new").openConnection(Proxy.NO_PROXY);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Auth", this.server.tokens().issue(client, null));
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("order=" + URLEncoder.encode(order, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        return this.server.currentOrders().ordersOf(client).get(0).get("order_id").getAsInt();
    }

    /** A finger's drag on the map, over half a second, until its centre is over the point (Web Mercator, as the map keeps its camera). */
    static void dragMapTo(UniversalMapViewFragmentImpl map, double latitude, double longitude) {
        CameraPosition camera = map.googleMap.getCameraPosition();
        View view = ((ViewGroup) map.requireView().findViewById(R.id.universal_maps_fragment_root_view)).getChildAt(0);
        double worldPixels = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double[] from = worldShare(camera.target.latitude, camera.target.longitude);
        double[] to = worldShare(latitude, longitude);
        float dx = (float) ((from[0] - to[0]) * worldPixels);
        float dy = (float) ((from[1] - to[1]) * worldPixels);
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * step, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 550, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The drawer's slide, 50 frames of 20 ms: Robolectric does not draw, so computeScroll is called here. */
    static DrawerLayout drawerFrames(AuthorizedActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.general_view_navigation_drawer);
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return drawer;
    }

    /** Opens the main screen's drawer with its menu button. */
    static DrawerLayout openDrawer(AuthorizedActivity main) {
        main.getMainBinding().generalViewOpenNavigationViewButton.performClick();
        return drawerFrames(main);
    }

    /** The resumed fragment of that type, or null. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The texts of the view's text views, depth first, each ending in |. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Where a point stands on the Web Mercator world, as a share of the world's width (0 to 1 from the west and the north). */
    private static double[] worldShare(double latitude, double longitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return new double[] {(longitude + 180.0) / 360.0, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }
}
