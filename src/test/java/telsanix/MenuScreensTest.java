package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;
import telsanix.all.ui.secondary_screens.help_new.HelpActivity;
import unnamed.EnterPhoneAndPassFragment;
import unnamed.HelpContactsFragment;
import unnamed.HelpListFragment;
import unnamed.OrderComplainFragment;
import unnamed.PreferencesFragment;

/** The drawer's menu screens as a logged-in user opens them: settings (text size), the profile's logout, help and its complaint form. */
@RunWith(AppRunner.class)
public class MenuScreensTest {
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

    /** Opens the drawer and taps the row; the drawer closes and the row's screen opens under the tag. */
    private Fragment openFromDrawer(int row, String tag) throws InterruptedException {
        DrawerLayout drawer = LoginSteps.openDrawer(this.main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        View item = this.main.findViewById(row);
        assertTrue(this.main.getResources().getResourceEntryName(row), item.isShown());
        item.performClick();
        LoginSteps.drawerFrames(this.main);
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment screen = this.main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, screen);
        return screen;
    }

    @Test
    public void settingsChangeTheTextSize() throws Exception {
        // An address sheet opened and closed before takes no text sizes after.
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("TypeAddressNewFragment") != null);
        this.main.onBackPressed();
        LoginSteps.settleUntil(() -> this.main.getSupportFragmentManager().findFragmentByTag("TypeAddressNewFragment") == null);
        TextView menuRow = this.main.findViewById(R.id.general_navigation_settings_title);
        float menuSize = menuRow.getTextSize();
        PreferencesFragment settings = (PreferencesFragment) openFromDrawer(R.id.general_navigation_settings_title, "PrefFragment");

        // The screen loads the client's call preference from the server before it shows its settings.
        LoginSteps.settleUntil(() -> settings.getBinding().container.isShown());
        assertFalse(settings.getBinding().connectionErrorContainer.isShown());

        assertEquals(this.main.getString(R.string.menu_settings), settings.getBinding().toolbar.getTitle().toString());
        // The system's text size is on until the user picks one; turning it off applies the slider's size.
        assertTrue(settings.getBinding().useSystemFontSizeSwitch.isChecked());
        assertFalse(settings.getBinding().useCustomFontSize.isShown());
        float settingsSize = settings.getBinding().useSystemFontSizeText.getTextSize();
        settings.getBinding().useSystemFontSizeSwitch.performClick();
        AppRunner.settle();
        assertTrue(settings.getBinding().useCustomFontSize.isShown());
        // The slider starts at the smallest size: the menu's rows and the settings' own texts shrink.
        assertEquals(0f, settings.getBinding().useCustomFontSizeSlider.getValue(), 0f);
        float smaller = settings.getBinding().useSystemFontSizeText.getTextSize();
        assertTrue(settingsSize + " -> " + smaller, smaller > 0 && smaller < settingsSize);
        assertTrue(menuSize + " -> " + menuRow.getTextSize(), menuRow.getTextSize() > 0 && menuRow.getTextSize() < menuSize);
        // Turning it on again gives back the system's size.
        settings.getBinding().useSystemFontSizeSwitch.performClick();
        AppRunner.settle();
        assertFalse(settings.getBinding().useCustomFontSize.isShown());
        assertTrue(settingsSize + " -> " + settings.getBinding().useSystemFontSizeText.getTextSize(),
                settings.getBinding().useSystemFontSizeText.getTextSize() > smaller);
    }

    @Test
    public void settingsZoomButtonsSwitchShowsAndHidesTheMapsZoomButtons() throws Exception {
        View zoomButtons = this.main.getMainBinding().zoomButtonsCardView;
        // Off until the user turns them on.
        assertEquals(View.GONE, zoomButtons.getVisibility());
        PreferencesFragment settings = (PreferencesFragment) openFromDrawer(R.id.general_navigation_settings_title, "PrefFragment");
        LoginSteps.settleUntil(() -> settings.getBinding().container.isShown());
        assertFalse(settings.getBinding().enableZoomButtonsSwitch.isChecked());

        settings.getBinding().enableZoomButtonsSwitch.performClick();
        AppRunner.settle();
        assertEquals(View.VISIBLE, zoomButtons.getVisibility());
        settings.getBinding().enableZoomButtonsSwitch.performClick();
        AppRunner.settle();
        assertEquals(View.GONE, zoomButtons.getVisibility());
    }

    @Test
    public void logoutFromTheProfileReturnsToTheStart() throws Exception {
        Fragment profile = openFromDrawer(R.id.general_navigation_title_container, "ProfilePage");
        // The profile names the logged-in client by the phone typed at login.
        TextView phone = profile.requireView().findViewById(R.id.user_profile_telephone_text);
        assertTrue(phone.getText().toString(), phone.getText().toString().replaceAll("\\D", "").endsWith(LoginSteps.PHONE_DIGITS));

        profile.requireView().findViewById(R.id.user_profile_exit_from_profile).performClick();
        AppRunner.settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginSteps.settleUntil(() -> this.steps.app.accountService.getAccount() == null);

        assertNull(this.steps.app.accountService.getAccount());
        Intent next = shadowOf(this.main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(this.steps.app.getPackageManager().getLaunchIntentForPackage(this.steps.app.getPackageName()).getComponent(), next.getComponent());
        // The launcher starts again at its first step for the chosen firm: the phone entry.
        FragmentActivity start = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        LoginSteps.settleUntil(() -> start.getSupportFragmentManager().findFragmentByTag("EnterPhoneAndPassFragment") != null);
        assertTrue(start.getSupportFragmentManager().findFragmentByTag("EnterPhoneAndPassFragment") instanceof EnterPhoneAndPassFragment);
    }

    @Test
    public void supportShowsTheFirmsPhoneAndItsCallButtonDialsIt() throws Exception {
        // The firm's support phone is its disp_phone in stubs/data/settings.json.
        HelpContactsFragment contacts = (HelpContactsFragment) openFromDrawer(R.id.general_navigation_help, "HelpContacts");
        TextView phone = contacts.requireView().findViewById(R.id.help_contacts_phone);
        assertTrue(phone.getText().toString(), phone.getText().toString().matches("\\+70000000\\d{3}"));
        contacts.requireView().findViewById(R.id.help_contacts_call).performClick();
        Intent dial = shadowOf(this.main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: " + phone.getText(), Uri.decode(dial.getData().toString()));
    }

    @Test
    public void helpListsTheTopicsAndAComplaintLeavesAsAnEmail() throws Exception {
        LoginSteps.openDrawer(this.main);
        View item = this.main.findViewById(R.id.general_navigation_for_developers);
        assertTrue(item.isShown());
        item.performClick();
        LoginSteps.drawerFrames(this.main);
        AppRunner.settle();
        // The help screen is an activity of its own, told the client's phone and no order.
        Intent next = shadowOf(this.main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, next.getIntExtra("oik", 0));
        FragmentActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        LoginSteps.settleUntil(() -> help.getSupportFragmentManager().findFragmentById(R.id.help_root) instanceof HelpListFragment
                && ((RecyclerView) help.findViewById(R.id.list)).getAdapter() != null);

        // The general topics from the stand-in's help list: the top level of the "both" category.
        RecyclerView topics = help.findViewById(R.id.list);
        assertEquals(2, topics.getAdapter().getItemCount());
        RecyclerView.ViewHolder lost = null;
        for (int i = 0; i < topics.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = topics.findViewHolderForAdapterPosition(i);
            assertNotNull("topic row " + i + " laid out", row);
            if ("I left something in the car".contentEquals(((TextView) row.itemView.findViewById(R.id.order_problem_text)).getText())) {
                lost = row;
            }
        }
        assertNotNull(lost);
        lost.itemView.performClick();
        LoginSteps.settleUntil(() -> help.getSupportFragmentManager().findFragmentById(R.id.help_root) instanceof OrderComplainFragment);

        // The complaint form for the chosen problem, titled by it.
        OrderComplainFragment form = (OrderComplainFragment) help.getSupportFragmentManager().findFragmentById(R.id.help_root);
        assertEquals("I left something in the car", form.getBinding().orderComplainFormToolbar.getTitle().toString());

        // Send hands the complaint to the mail app: to the developers and to the firm's contact
        // address from the stand-in's settings (a problem of both), about the problem, with the text typed.
        form.getBinding().orderComplainForm.getEditText().setText("A black umbrella");
        form.getBinding().sendForm.performClick();
        AppRunner.settle();
        Intent mail = shadowOf(help).getNextStartedActivity();
        assertNotNull(mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String uri = Uri.decode(mail.getData().toString());
        assertTrue(uri, uri.startsWith("mailto:support@telsanix.example,feedback@firm"));
        assertTrue(uri, uri.contains("subject=Complaint: I left something in the car | ") && uri.endsWith("&body=A black umbrella"));
    }
}
