/*
 * Drives four drawer destinations of the logged-in main screen under Robolectric: the news list
 * and one news body, editing the profile's name, switching the language in settings, and the about
 * screen's links. Each test gets a fresh LoginSteps in start, which opens the main activity, and
 * its server is stopped in stopServer. openFromDrawer is the shared way in: it opens the drawer,
 * taps a row and polls the fragment manager until the tagged screen exists. Because loading is
 * asynchronous, the tests then poll with settleUntil before asserting. They read results back from
 * views, the app's services, the intents recorded by the shadowed activity, or the account
 * repository.
 */
package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import unnamed.Account;
import unnamed.AddressFormFragment;
import unnamed.AccountRepositoryImpl;
import unnamed.Language;
import unnamed.NewsFragment;
import unnamed.NewsFragment2;
import unnamed.PreferencesFragment;
import unnamed.ProfileFragment;
import unnamed.ProfileFragment2;
import unnamed.YandexLikeWebViewDialog;

/** The drawer's news, the profile's name, the settings' language and the about screen as a logged-in user uses them. */
@RunWith(AppRunner.class)
public class NewsProfileAboutTest {
    /**
     * Holds the server and the app for one test. start creates it again before every test.
     */
    private LoginSteps steps;
    private AuthorizedActivity main;

    @Before
    public void start() throws Exception {
        this.steps = new LoginSteps();
        // Logs in through LoginSteps and keeps the resulting main activity, which every test
        // drives.
        this.main = this.steps.openMainScreen(45.04, 39.00);
    }

    @After
    public void stopServer() {
        // Stops the server this test's LoginSteps started, so no test reuses another's server.
        this.steps.server.stop();
    }

    /** Opens the drawer, taps the row and waits for the row's screen under the tag. */
    private Fragment openFromDrawer(int row, String tag) throws InterruptedException {
        DrawerLayout drawer = LoginSteps.openDrawer(this.main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Unlike a wait on the drawer closing, the only wait after the click is the fragment
        // lookup below.
        this.main.findViewById(row).performClick();
        // The screen arrives by a fragment transaction, so a lookup right after the click can
        // still return null; settleUntil repeats it until the tag resolves.
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment screen = this.main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, screen);
        return screen;
    }

    @Test
    public void theNewsListShowsTheFirmsNewsAndOneOpens() throws Exception {
        NewsFragment2 list = (NewsFragment2) openFromDrawer(R.id.general_navigation_news_container, "NewsFragment");
        RecyclerView rows = list.getBinding().list;
        // The adapter can be null before the list loads, and an empty adapter means the data has
        // not arrived yet, so the wait needs both a non-null adapter and a non-zero count.
        LoginSteps.settleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);

        // The stand-in's news, newest first, as stubs/data/news.json holds them.
        assertEquals(3, rows.getAdapter().getItemCount());
        // Position 1 is the second row. findViewHolderForAdapterPosition returns null for a row
        // that was not laid out, hence the assertion.
        RecyclerView.ViewHolder second = rows.findViewHolderForAdapterPosition(1);
        assertNotNull("news row laid out", second);
        assertEquals("Pay by card in the app", ((TextView) second.itemView.findViewById(R.id.news_item_title)).getText().toString());
        // The click goes to the card inside the row, not to the row's itemView.
        second.itemView.findViewById(R.id.news_item_card_view).performClick();

        // The news body screen loads that item: its title in the toolbar, its date and its text.
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("NewsBody") != null
                && ((NewsFragment) this.main.getSupportFragmentManager().findFragmentByTag("NewsBody")).getBinding().content.getChildCount() > 0);
        // The wait above also required the content container to have children, so by now the body
        // has been loaded and not merely attached.
        NewsFragment body = (NewsFragment) this.main.getSupportFragmentManager().findFragmentByTag("NewsBody");
        assertEquals("Pay by card in the app", String.valueOf(body.getBinding().toolbar.getTitle()));
        assertTrue(body.getBinding().date.isShown());
        assertTrue(body.getBinding().date.getText().toString(), body.getBinding().date.getText().toString().startsWith("30 "));
    }

    @Test
    public void aNameTypedInTheProfileIsSavedAndShown() throws Exception {
        ProfileFragment2 profile = (ProfileFragment2) openFromDrawer(R.id.general_navigation_title_container, "ProfilePage");
        // The edit opens a dialog; settling first lets it show before ShadowDialog.getLatestDialog
        // reads it.
        profile.getBinding().userProfileEditName.performClick();
        AppRunner.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input is reached by walking its decor view, not by an id.
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText("Anna Petrova");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving goes through the server, so the name text changes only later; the wait is on that
        // text.
        LoginSteps.settleUntil(() -> "Anna Petrova".contentEquals(profile.getBinding().userProfileNameText.getText()));

        assertEquals("Anna Petrova", profile.getBinding().userProfileNameText.getText().toString());
        assertEquals("Anna Petrova", ((TextView) this.main.findViewById(R.id.general_navigation_title_username)).getText().toString());
        // The server keeps it: the profile read again names the client so.
        Account saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new AccountRepositoryImpl().currentAccount(continuation));
        assertEquals("Anna Petrova", saved.name);
    }

    /**
     * Depth-first, in child order: returns the view itself if it is an EditText, otherwise the
     * first one found among its descendants, or null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aLanguagePickedInTheSettingsSwitchesTheApp() throws Exception {
        PreferencesFragment settings = (PreferencesFragment) openFromDrawer(R.id.general_navigation_settings_title, "PrefFragment");
        LoginSteps.settleUntil(() -> settings.getBinding().container.isShown());

        // The device is online (the picker refuses a change offline): the system tells the app so by its broadcast.
        ConnectivityManager connectivity = (ConnectivityManager) this.steps.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as a connected Wi-Fi one. The broadcast on the next line tells
        // the app's receivers, and the settle lets them react.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        this.steps.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        AppRunner.settle();

        // The row's label, and its button names the current language and opens the picker; picking Russian switches the app's resources.
        assertEquals("Change language", settings.getBinding().changeLanguageText.getText().toString());
        assertEquals("English", settings.getBinding().changeLanguageButton.getText().toString());
        settings.getBinding().changeLanguageButton.performClick();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("lpicker") != null);
        ProfileFragment picker = (ProfileFragment) this.main.getSupportFragmentManager().findFragmentByTag("lpicker");
        RecyclerView languages = picker.requireView().findViewById(R.id.list);
        // Uses the index of RUSSIAN in Language.Companion.getAll() as the adapter position, which
        // assumes the picker lists languages in that order.
        RecyclerView.ViewHolder row = languages.findViewHolderForAdapterPosition(Language.Companion.getAll().indexOf(Language.RUSSIAN));
        assertNotNull("language row laid out", row);
        row.itemView.performClick();
        AppRunner.settle();

        // The failure message carries the latest toast text, so a refused change shows what the
        // app reported.
        assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), "ru", this.steps.app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Besides the resources' locale, the settings service must record the choice as "ru".
        assertEquals("ru", this.steps.app.settingsService.getSelectedLanguage().getValue());
    }

    @Test
    public void theAboutScreenOpensTheFirmsPageTheStoreAndThePartnerForm() throws Exception {
        openFromDrawer(R.id.general_navigation_about_app_container, "HostFragment");

        // The selected firm's page, as the stand-in serves it, in the web sheet.
        this.main.findViewById(R.id.about_app_page).performClick();
        // The page opens in a dialog fragment found by its tag, not in another activity.
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("YandexLikeWebViewDialog") != null);
        YandexLikeWebViewDialog page = (YandexLikeWebViewDialog) this.main.getSupportFragmentManager().findFragmentByTag("YandexLikeWebViewDialog");
        // The shadow WebView records the URL passed to it, and no page is actually fetched.
        String url = shadowOf(page.getBinding().webView).getLastLoadedUrl();
        // Only the scheme and the path with the selected firm's id are checked. The host is
        // whatever the test server uses.
        assertTrue(url, url != null && url.startsWith("http://") && url.endsWith("/services/terms_of_use_page?id_firm=" + this.steps.app.firmsService.getSelectedFirm().getFirmId()));

        // The store's page of this app.
        this.main.findViewById(R.id.about_app_store).performClick();
        // getNextStartedActivity returns the intent the store button started, recorded by the
        // shadow instead of launching anything.
        Intent store = shadowOf(this.main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + this.main.getPackageName(), store.getDataString());

        // The partner registration form.
        this.main.findViewById(R.id.about_app_partner_register).performClick();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("TelsaNixPartnerRegisterForm") != null);
        // A fragment under the tag is not enough: it must also be an AddressFormFragment.
        assertTrue(this.main.getSupportFragmentManager().findFragmentByTag("TelsaNixPartnerRegisterForm") instanceof AddressFormFragment);
    }
}
