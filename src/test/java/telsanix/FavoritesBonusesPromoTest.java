/*
 * Drives the app's menu screens end to end under AppRunner against a StubServer. Each test first
 * calls start, which logs in through LoginSteps for firm 101 at one fixed location. It then opens
 * a screen from the drawer or the main screen and acts on views found by id, binding or shown
 * text. After each step it waits with LoginSteps.settleUntil for the fragment or state it expects.
 * Robolectric draws nothing, so lists are measured and laid out by hand at a fixed 1080x1920 size
 * before their rows are read or tapped; stopServer ends each test's server.
 */
package telsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.stub.server.StubResponse;
import telsanix.stub.server.StubServer;
import telsanix.taxi711.R;
import unnamed.BonusHistoryFragment;
import unnamed.BonusTransferFragment;
import unnamed.BonusesMenuFragment;
import unnamed.FavoriteAddressesAddFormFragment;
import unnamed.FavoriteAddressesFragment;
import unnamed.InvitedFriendsFragment;
import unnamed.WhoInvitedYouAdapter;
import unnamed.WhoInvitedYouFragment;
import unnamed.YandexLikeWebViewDialog;
import unnamed.TypeAddressFragment;
import unnamed.PromocodeFragment;
import unnamed.PromocodeFragment2;

/**
 * The menu screens reached from the main screen: favourite addresses (list, add form, address
 * search), bonuses (balance, transfer, history) and the promo code, for a client of firm 101
 * (Riverton), whose firm runs a bonus program and one promo action.
 */
@RunWith(AppRunner.class)
public class FavoritesBonusesPromoTest {
    /**
     * Set by start; holds the StubServer whose routes, tokens and recorded promo codes the tests
     * read, so no step may run before start.
     */
    private LoginSteps steps;
    /**
     * The main screen opened after login; every lookup of shown fragments, drawer rows and order
     * points goes through it.
     */
    private AuthorizedActivity main;

    /**
     * Runs after every test so the server of one test never answers the next; it relies on start
     * having set steps.
     */
    @After
    public void stopServer() {
        this.steps.server.stop();
    }

    /**
     * The first step of every test: logs in as a client of firm 101 and opens the main screen with
     * 55.751 and 37.618, which the travel guide test later finds in the page URL as y=55.751 and
     * x=37.618.
     */
    private void start() throws Exception {
        this.steps = new LoginSteps(101);
        this.main = this.steps.openMainScreen(55.751, 37.618);
    }

    /** Opens the drawer and taps a row, which must be shown. */
    private void tapDrawerRow(int row) throws InterruptedException {
        // The row is looked up only after the drawer opens, and the visibility check makes a
        // hidden row fail here rather than through a click that does nothing; settling afterwards
        // lets the opened screen's requests be answered.
        LoginSteps.openDrawer(this.main);
        View item = this.main.findViewById(row);
        assertEquals(View.VISIBLE, item.getVisibility());
        item.performClick();
        AppRunner.settle();
    }

    /** The clickable view around the first text view showing this text, or null. */
    private static View clickableWith(View view, String text) {
        // Depth-first search: a TextView matches when its text contains the given text as a
        // substring, so "Gym" would also match "Gym 2", and the first match in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            View clickable = view;
            // Climbs from the matching text view to the nearest clickable ancestor, since a row's
            // text may not take clicks itself; the walk ends with null at the top of the tree, and
            // that null is returned at once without searching further siblings.
            while (clickable != null && !clickable.isClickable()) {
                clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
            }
            return clickable;
        }
        // Only reached when the view itself did not match; children are searched in index order
        // and the first non-null result is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null for a leaf that does not match and for a group with no match below it.
        return null;
    }

    /**
     * Measures with EXACTLY specs and lays out at a fixed phone-sized frame, so a RecyclerView
     * creates and binds the rows that fit; a list never laid out has no row views for
     * clickableWith or LoginSteps.texts to find.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Covers a retried favourites load, adding through the address search and the form, and the
     * new favourite showing in the search's favourites section.
     */
    @Test
    public void aFavouriteAddressAddedShowsInTheListAndInAddressSearch() throws Exception {
        start();
        // The first load of the list fails: it is asked for again after a pause.
        AtomicInteger asked = new AtomicInteger();
        // Only the first request gets a 500; every later one goes to saved[0], the endpoint that
        // route returns, which exists only after route returns, so the lambda reads it through a
        // one-element array.
        StubServer.Endpoint[] saved = new StubServer.Endpoint[1];
        saved[0] = this.steps.server.route(StubServer.FIRM + "favorite_addresses/get",
                request -> asked.incrementAndGet() == 1 ? StubResponse.error(500, 500, "Server error") : saved[0].handle(request));
        tapDrawerRow(R.id.general_navigation_favorite_addresses);
        // Waits for the retry; the assertion then expects exactly two requests, so an extra load
        // before it would fail the test.
        LoginSteps.settleUntil(() -> asked.get() == 2);
        assertEquals(2, asked.get());
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, FavoriteAddressesFragment.class) != null);
        View favorites = LoginSteps.shown(this.main, FavoriteAddressesFragment.class).requireView();
        // The empty view showing confirms the retried load succeeded and returned no favourites.
        LoginSteps.settleUntil(() -> favorites.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.empty).getVisibility());

        // Add: the form asks for the address first, found by the firm's address search.
        favorites.findViewById(R.id.add).performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, TypeAddressFragment.class) != null);
        TypeAddressFragment search = LoginSteps.shown(this.main, TypeAddressFragment.class);
        // Typing starts the address search; the condition lays the view out on each poll, since
        // results arrive as new rows that need layout to exist.
        search.getBinding().inputField.setText("Maple 12");
        LoginSteps.settleUntil(() -> {
            layOut(search.requireView());
            return clickableWith(search.requireView(), "Maple Street, 12") != null;
        });
        clickableWith(search.requireView(), "Maple Street, 12").performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, TypeAddressFragment.class) == null);
        FavoriteAddressesAddFormFragment form = LoginSteps.shown(this.main, FavoriteAddressesAddFormFragment.class);
        // Appends to the field's Editable as typing does instead of replacing the text; "Gym" has
        // three characters, so a selection end of 3 means the cursor still sits after the typed
        // text.
        form.getBinding().title.getText().append("Gym");
        AppRunner.settle();
        // Typing keeps the cursor after the typed text: the form does not set the field again.
        assertEquals(3, form.getBinding().title.getSelectionEnd());
        // Saves the entry and closes the form; the next test shows this also makes the address the
        // order's pickup.
        form.getBinding().chooseAsFirstPoint.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, FavoriteAddressesAddFormFragment.class) == null);

        // The list was laid out before the row was added, so it is laid out again for the new row
        // to be bound.
        layOut(favorites);
        assertEquals(View.GONE, favorites.findViewById(R.id.empty).getVisibility());
        RecyclerView list = favorites.findViewById(R.id.list);
        // Exactly one entry: the add must not have saved a duplicate.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Gym|Maple Street, 12|", LoginSteps.texts(list));

        // The address search lists it among the favourites (here the one the next add opens; the main
        // screen's pickup search waits for a connection, which the stand-in's missing order socket denies).
        favorites.findViewById(R.id.add).performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, TypeAddressFragment.class) != null);
        // Its favourites header counts one; a tap opens the row.
        View next = LoginSteps.shown(this.main, TypeAddressFragment.class).getBinding().mainView;
        LoginSteps.settleUntil(() -> {
            layOut(next);
            // The header is built from the app's own format string with the count "1", so it
            // matches only while exactly one favourite is counted, whatever the string's wording.
            return clickableWith(next, this.main.getString(R.string.favorite_addresses_with_count, "1")) != null;
        });
        clickableWith(next, this.main.getString(R.string.favorite_addresses_with_count, "1")).performClick();
        // The header tap expands the section; "|Gym|" needs Gym as a whole text between bars,
        // stricter than clickableWith's substring match.
        LoginSteps.settleUntil(() -> {
            layOut(next);
            return LoginSteps.texts(next).contains("|Gym|");
        });
        assertTrue(LoginSteps.texts(next), LoginSteps.texts(next).contains("|Gym|Maple Street, 12|"));
    }

    /** Opens the favourites row that shows this text: the form on that entry. */
    private FavoriteAddressesAddFormFragment openFavourite(View favorites, String text) throws InterruptedException {
        // Lays out first so the list's rows exist; throws NullPointerException when no row shows
        // the text, as clickableWith then returns null.
        layOut(favorites);
        clickableWith(favorites.findViewById(R.id.list), text).performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, FavoriteAddressesAddFormFragment.class) != null);
        return LoginSteps.shown(this.main, FavoriteAddressesAddFormFragment.class);
    }

    /**
     * One favourite is added as the first point, renamed, picked as the destination from the
     * search, then deleted from its form.
     */
    @Test
    public void aFavouriteEditedShowsOncePickedInTheSearchIsTheDestinationAndDeletedIsGone() throws Exception {
        start();
        tapDrawerRow(R.id.general_navigation_favorite_addresses);
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, FavoriteAddressesFragment.class) != null);
        View favorites = LoginSteps.shown(this.main, FavoriteAddressesFragment.class).requireView();
        favorites.findViewById(R.id.add).performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, TypeAddressFragment.class) != null);
        TypeAddressFragment search = LoginSteps.shown(this.main, TypeAddressFragment.class);
        search.getBinding().inputField.setText("Maple 12");
        LoginSteps.settleUntil(() -> {
            layOut(search.requireView());
            return clickableWith(search.requireView(), "Maple Street, 12") != null;
        });
        clickableWith(search.requireView(), "Maple Street, 12").performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, TypeAddressFragment.class) == null);
        FavoriteAddressesAddFormFragment form = LoginSteps.shown(this.main, FavoriteAddressesAddFormFragment.class);
        // Uses setText here, since this test does not check the cursor.
        form.getBinding().title.setText("Gym");
        AppRunner.settle();
        form.getBinding().chooseAsFirstPoint.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, FavoriteAddressesAddFormFragment.class) == null);
        // Saved as the first point: the order's pickup is it.
        LoginSteps.settleUntil(() -> this.main.getPoints().get(0).toQueryString().contains("Maple Street, 12"));
        // The points' string form is the failure message, so a failed match shows all points.
        assertTrue(this.main.getPoints().toString(), this.main.getPoints().get(0).toQueryString().contains("Maple Street, 12"));

        // Edited once and saved: one row, under its new name.
        FavoriteAddressesAddFormFragment edit = openFavourite(favorites, "Gym");
        edit.getBinding().title.setText("Gym 2");
        AppRunner.settle();
        edit.getBinding().confirm.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, FavoriteAddressesAddFormFragment.class) == null);
        layOut(favorites);
        assertEquals("Gym 2|Maple Street, 12|", LoginSteps.texts(favorites.findViewById(R.id.list)));

        // Picked among the favourites of the 'where to' search: it is the order's destination.
        this.main.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.settle();
        this.main.getRootBinding().generalViewChipRowFirstFixed.firstChip.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, TypeAddressFragment.class) != null);
        View list = LoginSteps.shown(this.main, TypeAddressFragment.class).getBinding().mainView;
        // The same header as in the first test; after the rename it must still count one
        // favourite.
        String header = this.main.getString(R.string.favorite_addresses_with_count, "1");
        LoginSteps.settleUntil(() -> {
            layOut(list);
            return clickableWith(list, header) != null;
        });
        clickableWith(list, header).performClick();
        LoginSteps.settleUntil(() -> {
            layOut(list);
            return clickableWith(list, "Gym 2") != null;
        });
        clickableWith(list, "Gym 2").performClick();
        // Two points means the pickup and the picked destination; the second must carry the
        // favourite's address.
        LoginSteps.settleUntil(() -> this.main.getPoints().size() == 2);
        assertTrue(this.main.getPoints().toString(), this.main.getPoints().get(1).toQueryString().contains("Maple Street, 12"));

        // Deleted from its form: the list is empty.
        tapDrawerRow(R.id.general_navigation_favorite_addresses);
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, FavoriteAddressesFragment.class) != null);
        View again = LoginSteps.shown(this.main, FavoriteAddressesFragment.class).requireView();
        // Delete is pressed on the form opened from the row; the empty view showing and a zero
        // item count together show the list was emptied.
        openFavourite(again, "Gym 2").getBinding().delete.performClick();
        LoginSteps.settleUntil(() -> again.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void bonusTransferShowsInTheHistory() throws Exception {
        start();
        // The client holds the 500 bonuses of stubs/data/bonuses.json: the main screen's bonus button shows them.
        TextView bonusButton = this.main.getRootBinding().generalViewBonusesMainButton;
        LoginSteps.settleUntil(() -> bonusButton.getText().toString().equals("500"));
        assertEquals("500", bonusButton.getText().toString());
        assertEquals(View.VISIBLE, bonusButton.getVisibility());

        // Tapping the balance button opens the bonus menu, whose balance text is built from the
        // app's own string with the same amount.
        bonusButton.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, BonusesMenuFragment.class) != null);
        // The menu shows the same balance.
        assertEquals(this.main.getString(R.string.bonuses_available_amount, "500"),
                LoginSteps.shown(this.main, BonusesMenuFragment.class).getBinding().currentInfo.getText().toString());
        LoginSteps.shown(this.main, BonusesMenuFragment.class).getBinding().bonusTransfer.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, BonusTransferFragment.class) != null);
        BonusTransferFragment transfer = LoginSteps.shown(this.main, BonusTransferFragment.class);
        // Sends 120 of the 500 to a phone typed with spaces and a dash; the history later shows it
        // as +75559876543, digits only.
        transfer.getBinding().amountInput.setText("120");
        transfer.getBinding().phoneInput.phoneNumberField.setText("+7 555 987-65-43");
        transfer.getBinding().sendButton.performClick();
        // The transfer screen closing and the success toast together show the server accepted the
        // transfer.
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, BonusTransferFragment.class) == null);
        assertEquals(this.main.getString(R.string.bonus_transfer_success), ShadowToast.getTextOfLatestToast());

        // The bonus menu's history row opens the history: the transfer, newest first, then the rides' bonuses.
        LoginSteps.shown(this.main, BonusesMenuFragment.class).getBinding().bonusHistory.performClick();
        // Three conditions, since the fragment, its adapter and its first rows each appear at a
        // separate time.
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, BonusHistoryFragment.class) != null
                && LoginSteps.shown(this.main, BonusHistoryFragment.class).getBinding().list.getAdapter() != null
                && LoginSteps.shown(this.main, BonusHistoryFragment.class).getBinding().list.getAdapter().getItemCount() > 0);
        RecyclerView history = LoginSteps.shown(this.main, BonusHistoryFragment.class).getBinding().list;
        // Robolectric does not draw: the rows are laid out by hand.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 1920);
        String rows = LoginSteps.texts(history);
        // The transfer row must come before both ride bonus rows, any rows between them, and the
        // last row ends the string; the plus before 380 and 120 is the regex quantifier on the
        // space, not a sign in the text, and amounts show one decimal place.
        assertTrue(rows, rows.matches(".*\\|Transfer to \\+75559876543 +-120\\.0\\|.*\\|Ride bonus +380\\.0\\|.*\\|Ride bonus +120\\.0\\|"));
    }

    @Test
    public void aPromoCodeHeldByAnotherClientShowsTheCodesError() throws Exception {
        start();
        tapDrawerRow(R.id.general_navigation_promo_actions_container);
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, PromocodeFragment2.class) != null);
        PromocodeFragment2 promo = LoginSteps.shown(this.main, PromocodeFragment2.class);
        // The firm's one promo action opens at once, with the client's own code.
        assertTrue(LoginSteps.texts(promo.requireView()), LoginSteps.texts(promo.requireView()).contains("|T75551234567|"));
        // The edit button opens the code editor, whose input sits inside editInput.
        promo.getBinding().editPromocode.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, PromocodeFragment.class) != null);
        PromocodeFragment edit = LoginSteps.shown(this.main, PromocodeFragment.class);
        EditText input = edit.getBinding().editInput.getEditText();
        input.setText("SUNNY");
        // The settle between typing and confirm lets any work posted by the typing finish first.
        AppRunner.settle();
        edit.getBinding().confirm.performClick();
        // Waits on the input layout's error, not a toast; String.valueOf turns the error
        // CharSequence into text for the comparison.
        LoginSteps.settleUntil(() -> edit.getBinding().editInput.getError() != null);
        // Another client holds SUNNY (stubs/data/promo_actions.json): the stand-in refuses it.
        assertEquals(this.main.getString(R.string.promocode_error_can_not_accept), String.valueOf(edit.getBinding().editInput.getError()));
    }

    @Test
    public void invitedFriendsListTheStandInsFriendsAndACodeTypedUnderWhoInvitedYouReachesIt() throws Exception {
        start();
        tapDrawerRow(R.id.general_navigation_promo_actions_container);
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, PromocodeFragment2.class) != null);
        // The promo screen's extra button opens the invited friends list.
        LoginSteps.shown(this.main, PromocodeFragment2.class).getBinding().extraButton.performClick();
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, InvitedFriendsFragment.class) != null);
        RecyclerView friends = LoginSteps.shown(this.main, InvitedFriendsFragment.class).getBinding().list;
        LoginSteps.settleUntil(() -> friends.getAdapter() != null && friends.getAdapter().getItemCount() > 0);
        layOut(friends);
        // The friends that stubs/data/promo_actions.json lists under the client's code.
        String rows = LoginSteps.texts(friends);
        // Each friend row shows a name, a line break, the phone, two spaces and a date.
        assertTrue(rows, rows.contains("Olga\n+75550001122  2026-03-14|") && rows.contains("Ivan\n+75550003344  2026-05-02|"));

        // "Who invited you": the friend's code SUNNY, typed in its row, makes the client SUNNY's friend.
        tapDrawerRow(R.id.general_navigation_who_invited_you);
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, WhoInvitedYouFragment.class) != null);
        RecyclerView options = LoginSteps.shown(this.main, WhoInvitedYouFragment.class).getBinding().recyclerView;
        LoginSteps.settleUntil(() -> options.getAdapter() != null && options.getAdapter().getItemCount() > 0);
        layOut(options);
        // Position 0 is the friend-code option; its title is checked against the app's string so
        // the test is sure it taps the right option.
        WhoInvitedYouAdapter.OptionHolder row = (WhoInvitedYouAdapter.OptionHolder) options.findViewHolderForAdapterPosition(0);
        assertEquals(this.main.getString(R.string.enter_friend_promocode), row.title.getText().toString());
        row.title.performClick();
        AppRunner.settle();
        layOut(options);
        // The holder is fetched again after the tap and a new layout, since the adapter may rebind
        // the row to another holder once the input shows.
        row = (WhoInvitedYouAdapter.OptionHolder) options.findViewHolderForAdapterPosition(0);
        row.input.setText("SUNNY");
        row.send.performClick();
        // Waits on the server's record instead of the screen; the assertion then checks the JSON
        // form, with the phone under "phone".
        LoginSteps.settleUntil(() -> this.steps.server.promocodes().friendsOf("SUNNY").contains("+75551234567"));
        assertTrue(this.steps.server.promocodes().friendsOf("SUNNY").contains("\"phone\":\"+75551234567\""));
    }

    @Test
    public void aDriversNumberTypedUnderWhoInvitedYouReachesTheServerAndTheScreenCloses() throws Exception {
        start();
        tapDrawerRow(R.id.general_navigation_who_invited_you);
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, WhoInvitedYouFragment.class) != null);
        RecyclerView options = LoginSteps.shown(this.main, WhoInvitedYouFragment.class).getBinding().recyclerView;
        // More than one item, since position 1, the driver call-sign option, is the one used.
        LoginSteps.settleUntil(() -> options.getAdapter() != null && options.getAdapter().getItemCount() > 1);
        layOut(options);
        WhoInvitedYouAdapter.OptionHolder row = (WhoInvitedYouAdapter.OptionHolder) options.findViewHolderForAdapterPosition(1);
        assertEquals(this.main.getString(R.string.enter_driver_bort_id), row.title.getText().toString());
        row.title.performClick();
        AppRunner.settle();
        layOut(options);
        row = (WhoInvitedYouAdapter.OptionHolder) options.findViewHolderForAdapterPosition(1);
        // Call sign 131 is Peter Hale's in stubs/data/drivers.json; once the server answers, the screen closes.
        row.input.setText("131");
        row.send.performClick();
        // Two waits in order: first the server records 131 as the inviting driver of this client's
        // phone, then the screen closes.
        LoginSteps.settleUntil(() -> "131".equals(this.steps.server.promocodes().invitingDriverOf("+75551234567")));
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, WhoInvitedYouFragment.class) == null);
    }

    @Test
    public void theTravelGuideOpensInTheWebSheetWithTheClientsToken() throws Exception {
        start();
        // Riverton's firm has a travel guide (stubs/data/settings.json): its row shows and opens the page in the web sheet.
        tapDrawerRow(R.id.general_navigation_travel_guide);
        LoginSteps.settleUntil(() -> LoginSteps.shown(this.main, YandexLikeWebViewDialog.class) != null);
        YandexLikeWebViewDialog sheet = LoginSteps.shown(this.main, YandexLikeWebViewDialog.class);
        // The shadow records the last loaded URL and headers, which the test reads in place of a
        // page Robolectric does not load.
        ShadowWebView page = shadowOf(sheet.getBinding().webView);
        // The URL must reach the local stub server on any port, carry the opening coordinates as x
        // then y and name the platform; \w+ allows any word-character segment in the path.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().matches("http://127\\.0\\.0\\.1:\\d+/api/client_mobile/v1/\\w+/travel_guide/view\\?x=37\\.618&y=55\\.751&platform=android"));
        // The Auth header sent with the page must map, through the server's token store, back to
        // this client's phone.
        assertEquals("+75551234567", this.steps.server.tokens().clientOf(page.getLastAdditionalHttpHeaders().get("Auth")));

        // A part of the page that fails to load (its icon) is no failure of the page: no error, still loading.
        page.getWebViewClient().onReceivedError(sheet.getBinding().webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1/favicon.ico"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }, null);
        // No toast and a still-visible progress bar show the client ignored the failure.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(View.VISIBLE, sheet.getBinding().progressBar.getVisibility());
    }
}
