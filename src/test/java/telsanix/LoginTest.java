/*
 * Tests login and what follows it. Each test builds a LoginSteps, which starts the stub server and
 * the app with a firm chosen, and stopServer ends that server afterwards. The tests cover a good
 * SMS code that leads to the account and the main screen, and a wrong code that shows an alert and
 * stays. They also check a restart that keeps the login, the resend countdown, and a firm switch
 * from the drawer that logs in with the new firm.
 */
package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import unnamed.PasswordGetFragment;
import unnamed.ServerConfig;
import unnamed.YandexLikeAlertFragment;

/** The login from the app's start with a firm chosen: phone, code by SMS, the code typed; the account and the main screen. */
@RunWith(AppRunner.class)
public class LoginTest {
    private LoginSteps steps;

    @Before
    public void start() throws Exception {
        // The no-argument constructor chooses the first firm in the repository's order.
        this.steps = new LoginSteps();
    }

    @After
    public void stopServer() {
        this.steps.server.stop();
    }

    @Test
    public void codeBySmsLogsInAndOpensMainScreen() throws Exception {
        String phone = this.steps.askCodeBySms();
        // The server keeps codes keyed by the phone exactly as askCodeBySms returned it.
        String code = this.steps.server.codeOf(phone);
        assertNotNull("the stand-in made a code for " + phone, code);

        this.steps.typeCode(code);

        YandexLikeAlertFragment refused = this.steps.alert();
        // The alert's title becomes the failure message, so a refusal shows its reason.
        assertNull(refused == null ? "" : refused.title, refused);
        assertNotNull(this.steps.app.accountService.getAccount());
        // Only the digits are compared, because the typed phone and the stored phone may be
        // formatted differently.
        assertEquals(phone.replaceAll("\\D", ""), this.steps.app.accountService.getAccount().getPhone().replaceAll("\\D", ""));
        // getNextStartedActivity also removes the intent from Robolectric's queue, unlike
        // peekNextStartedActivity.
        Intent next = shadowOf(this.steps.activity).getNextStartedActivity();
        assertEquals(AuthorizedActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not start the next activity on its own, so it is built from the intent
        // here.
        AuthorizedActivity main = Robolectric.buildActivity(AuthorizedActivity.class, next).setup().get();
        AppRunner.settle();
        assertNotNull("the main screen's map", main.getSupportFragmentManager().findFragmentByTag("MainUniversalMapsWrapper"));
    }

    @Test
    public void wrongCodeShowsItsErrorAndStays() throws Exception {
        String phone = this.steps.askCodeBySms();
        String code = this.steps.server.codeOf(phone);
        // The wrong code always differs from the real one: "0000" becomes "1111", and any other
        // code is replaced by "0000".
        String wrong = code.equals("0000") ? "1111" : "0000";

        this.steps.typeCode(wrong);

        // The refusal is shown over the code step, with its message, and nothing else starts.
        YandexLikeAlertFragment shown = this.steps.alert();
        assertNotNull("an alert", shown);
        assertEquals(this.steps.app.getString(R.string.error_authentication_error), shown.title);
        assertEquals(PasswordGetFragment.class, this.steps.step().getClass());
        assertNull(shadowOf(this.steps.activity).getNextStartedActivity());
        assertNull(this.steps.app.accountService.getAccount());
    }

    @Test
    public void loggedInClientStartsAgainOnTheMainScreen() throws Exception {
        this.steps.logIn();
        // The token is read after login, so the restart can be checked against it.
        String token = ServerConfig.token;

        // A new process: the same stored preferences, a new component graph, nothing in memory.
        FragmentActivity again = this.steps.restart();

        assertEquals(AuthorizedActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(token, ServerConfig.token);
        // The stored phone has one more leading digit than PHONE_DIGITS; substring(1) drops it
        // before comparing.
        assertEquals(LoginSteps.PHONE_DIGITS, this.steps.app.accountService.getAccount().getPhone().replaceAll("\\D", "").substring(1));
    }

    @Test
    public void codeScreenCountsDownAndOffersANewCodeOnlyAtZero() throws Exception {
        this.steps.askCodeBySms();
        View timer = this.steps.step().requireView().findViewById(R.id.enter_password_timer);
        View newCode = this.steps.step().requireView().findViewById(R.id.enter_password_one_more_sms_root);
        AppRunner.settle();
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertEquals(View.GONE, newCode.getVisibility());

        // 45 seconds, counted on the interactor's timer.
        for (int i = 0; i < 600 && timer.getVisibility() == View.VISIBLE; i++) {
            // Each pass sleeps 100 ms and advances the main looper 100 ms, for at most 600 passes,
            // about 60 s. The loop ends as soon as the timer is hidden.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        AppRunner.settle();
        assertEquals(View.VISIBLE, newCode.getVisibility());
        assertEquals("0", ((TextView) this.steps.step().requireView().findViewById(R.id.enter_password_timer_seconds)).getText().toString());
    }

    @Test
    public void firmSwitchedFromTheDrawerLogsInThereAndLoadsItsSettings() throws Exception {
        AuthorizedActivity main = this.steps.openMainScreen(45.04, 39.00);
        LoginSteps.openDrawer(main);
        main.findViewById(R.id.general_navigation_change_service_container).performClick();
        // Runs the drawer's frames again after the click, because Robolectric does not draw.
        LoginSteps.drawerFrames(main);
        LoginSteps.settleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ServiceChooseFragment") != null);

        // The nearest firms to the device, and one of another town.
        main.getSupportFragmentManager().findFragmentByTag("ServiceChooseFragment").requireView().findViewById(R.id.nearest_firms).performClick();
        LoginSteps.settleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("NearestServ") != null);
        RecyclerView rows = main.getSupportFragmentManager().findFragmentByTag("NearestServ").requireView().findViewById(R.id.list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The trailing "|" makes the match cover a whole text, not a prefix. There is no
            // break, so every matching row is clicked.
            if (LoginSteps.texts(rows.getChildAt(i)).contains("Taxi River|")) {
                rows.getChildAt(i).performClick();
            }
        }
        LoginSteps.settleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ServiceChooseFragment") == null);

        assertNull("the chooser closes", main.getSupportFragmentManager().findFragmentByTag("ServiceChooseFragment"));
        assertEquals("Taxi River", this.steps.app.firmsService.getSelectedFirm().getServiceName());
        // The server's token is bound to the newly selected firm's id, which shows the login was
        // made again for that firm.
        assertEquals(Integer.valueOf(this.steps.app.firmsService.getSelectedFirm().getFirmId()), this.steps.server.tokens().firmOf(ServerConfig.token));
        // The new firm's settings (services/init_service): its dispatcher's phone.
        assertEquals("+70000000102", this.steps.app.settingsService.getSupportPhone().getValue());
    }
}
