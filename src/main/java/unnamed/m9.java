/*
 * Listener of the authorized activity's navigation menu: closes the drawer and opens the screen of
 * the picked row. Most rows become a SecondaryFeatureEvent on the secondary features view model,
 * which the activity's event observer turns into the screen; the travel guide opens its page in the web sheet,
 * payment methods, favourite addresses and support (the firm's contacts) open their screens, about opens the about screen
 * and promo actions are loaded first (one action opens its promo code, several the list).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class m9 extends Lambda<Unit> implements Function1<PromocodeEvent.Action, Unit> {
    public final AuthorizedActivity activity;

    public m9(AuthorizedActivity authorizedActivity) {
        super(1);
        this.activity = authorizedActivity;
    }

    @Override
    public Unit invoke(PromocodeEvent.Action action) {
        activity.getRootBinding().generalViewNavigationDrawer.closeDrawers();
        SecondaryFeatureEvent event = null;
        if (action instanceof AboutScreen.Action.About) {
            event = SecondaryFeatureEvent.ProfileEvent.INSTANCE;
        } else if (action instanceof AboutScreen.Action.News) {
            AboutScreen.Action.News guide = (AboutScreen.Action.News) action;
            if (guide.url != null && guide.url.length() > 0) {
                // The guide's page in the web sheet, which sends the client's token in the Auth
                // header: the session's token now, as the guide's header was taken with the firm's
                // settings, which a fresh login does not reload.
                YandexLikeWebViewDialog.Companion.show$default(YandexLikeWebViewDialog.Companion, activity, guide.url, null, ServerConfig.token,
                        activity.getString(telsanix.taxi711.R.string.menu_travel_guide), false, null, 0)
                        .showSheet(activity.getSupportFragmentManager(), telsanix.taxi711.R.id.general_view_fragment_container, "YandexLikeWebViewDialog");
            }
        } else if (action instanceof AboutScreen.Action.DeleteAccount) {
            AuthorizedActivity.openFragment(activity, new PaymentMethodsFragment(), "PaymentMethods", null, null, null, null, false, 62);
        } else if (action instanceof AboutScreen.Action.Settings) {
            // -1: no request kind and no order, the general help screen.
            event = new SecondaryFeatureEvent.HelpEvent(-1, -1);
        } else if (action instanceof AboutScreen.Action.DriversServices) {
            // The row shows when the firm has a support phone: the contacts screen with it.
            AuthorizedActivity.openFragment(activity, new HelpContactsFragment(), "HelpContacts", null, null, null, null, false, 62);
        } else if (action instanceof AboutScreen.Action.Passenger) {
            event = SecondaryFeatureEvent.ServiceEvent.INSTANCE;
        } else if (action instanceof AboutScreen.Action.Discounts) {
            event = SecondaryFeatureEvent.DriverManagementEvent.INSTANCE;
        } else if (action instanceof AboutScreen.Action.RateUs) {
            // The firm's promo actions are loaded first: the view model's observer opens the
            // promo code of a single action, or the list of several.
            activity.getSecondaryFeaturesViewModel().promoInfo.loadPromoActions();
        } else if (action instanceof AboutScreen.Action.PrivacyPolicy) {
            event = SecondaryFeatureEvent.InvitationEvent.INSTANCE;
        } else if (action instanceof AboutScreen.Action.TermsAndConditions) {
            event = SecondaryFeatureEvent.NewsEvent.INSTANCE;
        } else if (action instanceof AboutScreen.Action.RideHistory) {
            event = SecondaryFeatureEvent.LastRidesEvent.INSTANCE;
        } else if (action instanceof AboutScreen.Action.Share) {
            AuthorizedActivity.openFragment(activity, new FavoriteAddressesFragment(), "FavoriteAddresses", null, null, null, null, false, 62);
        } else if (action instanceof AboutScreen.Action.Support) {
            AuthorizedActivity.openFragment(activity, new HostFragment(), "HostFragment", null, null, null, null, false, 62);
        } else if (action instanceof AboutScreen.Action.Partners) {
            event = SecondaryFeatureEvent.PreferencesEvent.INSTANCE;
        }
        if (event != null) {
            activity.getSecondaryFeaturesViewModel().eventBus.setValue(event);
        }
        return Unit.INSTANCE;
    }
}
