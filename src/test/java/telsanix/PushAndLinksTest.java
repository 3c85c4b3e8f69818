package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import telsanix.all.TelsaNixApplication;
import telsanix.all.service.fcm.TelsaNixFirebaseMessagingService;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.stub.server.StubServer;
import telsanix.taxi711.R;
import unnamed.AlertState;
import unnamed.Firm;
import unnamed.NewsFragment;
import unnamed.ServerConfig;

/**
 * Pushes and links as they reach the app: a message and a new token handed to the messaging service
 * as Robolectric creates it (the intents FCM delivers), a firm link opened through the launcher, the
 * socket's banner and news count on the main screen with a news link opened by the banner, the
 * socket's address query answered through Yandex, and the network lost under the main screen.
 */
@RunWith(AppRunner.class)
public class PushAndLinksTest {
    private StubServer server;

    @After
    public void stopServer() {
        if (this.server != null) {
            this.server.stop();
        }
    }

    private static TelsaNixFirebaseMessagingService messagingService() {
        return Robolectric.buildService(TelsaNixFirebaseMessagingService.class).create().get();
    }

    @Test
    public void messagePostsNotificationThatOpensTheMainScreen() throws Exception {
        this.server = StubServer.start().useAsProxy();
        AppRunner.launch();
        Context context = ApplicationProvider.getApplicationContext();
        // A notification message as FCM hands it to the service (the app in the foreground).
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("google.message_id", "m1");
        message.putExtra("gcm.n.e", "1");
        message.putExtra("gcm.n.title", "Car found");
        message.putExtra("gcm.n.body", "A white sedan is on its way");
        message.putExtra("gcm.n.sound2", "CAR_FOUND");
        messagingService().handleIntent(message);
        AppRunner.settle();

        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertNotNull(notification);
        assertEquals("A white sedan is on its way", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Car found", notification.tickerText.toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        notification.contentIntent.send();
        Intent opened = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(AuthorizedActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void firmLinkOpenedThroughTheLauncherSelectsThatFirm() throws Exception {
        this.server = StubServer.start().useAsProxy();
        TelsaNixApplication app = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("telsanix.taxi711://ride?firm_id=201&city_id=3"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(link, 0);
        assertEquals(1, handlers.size());
        String launcher = handlers.get(0).activityInfo.name;
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName(), launcher);

        link.setClassName(app, launcher);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), link).setup().get();
        LoginSteps.settleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("EnterPhoneAndPassFragment") != null);

        // With no firm chosen yet, the link's firm is taken and the phone step follows (no firm choice).
        Firm firm = app.firmsService.getSelectedFirm();
        assertNotNull(firm);
        assertEquals(201, firm.getFirmId());
        assertEquals(3, firm.getServiceId());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("EnterPhoneAndPassFragment"));
    }

    @Test
    public void newTokenReachesTheServerOnceLoggedIn() throws Exception {
        LoginSteps steps = new LoginSteps();
        this.server = steps.server;
        // FCM hands over a new token before the login: the server refuses it, and it is retried.
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN");
        newToken.putExtra("token", "push-token-1");
        messagingService().handleIntent(newToken);
        AppRunner.settle();

        steps.logIn();
        String client = ServerConfig.token;
        assertNotNull(client);
        for (int i = 0; i < 150 && this.server.pushTokens().of(client) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("push-token-1", this.server.pushTokens().of(client));
    }

    @Test
    public void socketBannerAndNewsCountShowAndTheBannerOpensTheLinkedNews() throws Exception {
        LoginSteps steps = new LoginSteps();
        this.server = steps.server;
        AuthorizedActivity main = steps.openMainScreen(45.04, 39.00);
        // A news link (news 2) reaches the open main screen.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("telsanix.taxi711://ride?news_id=2")));
        // Both sockets connect: the firm's, and the secondary one at its fixed address through the proxy setting.
        LoginSteps.settleUntil(() -> this.server.orderSocket().clients() == 1 && this.server.secondarySocket().clients() == 1);
        assertEquals(1, this.server.secondarySocket().clients());
        // The socket side tells the news count (3) and shows the banner of the newest news.
        this.server.orderSocket().announce(this.server.news());
        LoginSteps.settleUntil(() -> "Winter tariff".contentEquals(main.getMainBinding().generalViewTopBannerTitle.getText()));
        assertEquals("Winter tariff", main.getMainBinding().generalViewTopBannerTitle.getText().toString());
        assertEquals(View.VISIBLE, main.getMainBinding().generalViewNotificationBadge.getVisibility());
        LoginSteps.openDrawer(main);
        assertEquals("3", ((TextView) main.findViewById(R.id.general_navigation_news_badge)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.general_navigation_news_container).getVisibility());
        main.getRootBinding().generalViewNavigationDrawer.closeDrawers();
        LoginSteps.drawerFrames(main);

        // The banner's tap opens the linked news, and the stand-in learns that the banner was opened.
        main.findViewById(R.id.general_view_top_banner).performClick();
        LoginSteps.settleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("NewsBody") != null
                && ((NewsFragment) main.getSupportFragmentManager().findFragmentByTag("NewsBody")).getBinding().content.getChildCount() > 0);
        assertEquals("Pay by card in the app", String.valueOf(((NewsFragment) main.getSupportFragmentManager().findFragmentByTag("NewsBody")).getBinding().toolbar.getTitle()));
        LoginSteps.settleUntil(() -> this.server.news().bannerOpened("+1" + LoginSteps.PHONE_DIGITS, 3));
        assertTrue(this.server.news().bannerOpened("+1" + LoginSteps.PHONE_DIGITS, 3));
    }

    @Test
    public void socketAddressQueryIsAnsweredThroughYandex() throws Exception {
        // Firm 301 has a Yandex key: its socket asks the app to look a text up, and the app answers with what Yandex found.
        LoginSteps steps = new LoginSteps(301);
        this.server = steps.server;
        steps.openMainScreen(45.04, 39.00);
        LoginSteps.settleUntil(() -> this.server.orderSocket().clients() == 1);
        this.server.orderSocket().askYandex("Vine Street 6", 1700000000123L);
        LoginSteps.settleUntil(() -> this.server.orderSocket().yandexAnswer(1700000000123L) != null);
        String answer = this.server.orderSocket().yandexAnswer(1700000000123L);
        assertTrue(String.valueOf(answer), answer != null && answer.contains("Hillford, Vine Street, 6"));
    }

    @Test
    public void lostConnectivityShowsTheOfflineState() throws Exception {
        LoginSteps steps = new LoginSteps();
        this.server = steps.server;
        AuthorizedActivity main = steps.openMainScreen(45.04, 39.00);
        // Online: the app's socket is connected to the stand-in and the device has a network.
        LoginSteps.settleUntil(() -> Boolean.TRUE.equals(unnamed.ConnectivityMonitor.INSTANCE.status.getValue()));
        assertEquals(false, main.getMainBinding().generalViewTopAlert.getState() instanceof AlertState.ConnectionLost);

        // The network goes away: the system's connectivity broadcast, with its extras.
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        lost.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        context.sendBroadcast(lost);
        LoginSteps.settleUntil(() -> main.getMainBinding().generalViewTopAlert.getState() instanceof AlertState.ConnectionLost);

        assertEquals(View.VISIBLE, main.getMainBinding().generalViewTopAlert.getVisibility());
        android.widget.TextView title = main.getMainBinding().generalViewTopAlert.findViewById(R.id.title);
        assertEquals(main.getString(R.string.error_server_connection_lost), title.getText().toString());
    }
}
