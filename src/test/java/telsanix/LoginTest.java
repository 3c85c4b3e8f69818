package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import unnamed.PasswordGetFragment;
import unnamed.YandexLikeAlertFragment;

/** The login from the app's start with a firm chosen: phone, code by SMS, the code typed; the account and the main screen. */
@RunWith(AppRunner.class)
public class LoginTest {
    private LoginSteps steps;

    @Before
    public void start() throws Exception {
        this.steps = new LoginSteps();
    }

    @After
    public void stopServer() {
        this.steps.server.stop();
    }

    @Test
    public void codeBySmsLogsInAndOpensMainScreen() throws Exception {
        String phone = this.steps.askCodeBySms();
        String code = this.steps.server.codeOf(phone);
        assertNotNull("the stand-in made a code for " + phone, code);

        this.steps.typeCode(code);

        YandexLikeAlertFragment refused = this.steps.alert();
        assertNull(refused == null ? "" : refused.title, refused);
        assertNotNull(this.steps.app.accountService.getAccount());
        assertEquals(phone.replaceAll("\\D", ""), this.steps.app.accountService.getAccount().getPhone().replaceAll("\\D", ""));
        Intent next = shadowOf(this.steps.activity).getNextStartedActivity();
        assertEquals(AuthorizedActivity.class.getName(), next.getComponent().getClassName());
        AuthorizedActivity main = Robolectric.buildActivity(AuthorizedActivity.class, next).setup().get();
        AppRunner.settle();
        assertNotNull("the main screen's map", main.getSupportFragmentManager().findFragmentByTag("MainUniversalMapsWrapper"));
    }

    @Test
    public void wrongCodeShowsItsErrorAndStays() throws Exception {
        String phone = this.steps.askCodeBySms();
        String code = this.steps.server.codeOf(phone);
        String wrong = code.equals("0000") ? "1111" : "0000";

        this.steps.typeCode(wrong);

        // The refusal is shown over the code step, with its message, and nothing else starts.
        YandexLikeAlertFragment shown = this.steps.alert();
        assertNotNull("an alert", shown);
        assertEquals(false, shown.title.isEmpty());
        assertEquals(PasswordGetFragment.class, this.steps.step().getClass());
        assertNull(shadowOf(this.steps.activity).getNextStartedActivity());
        assertNull(this.steps.app.accountService.getAccount());
    }
}
