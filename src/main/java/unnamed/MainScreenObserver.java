/*
 * Routes values from several observed streams of the authorized main screen into that activity,
 * and the kind fixed at construction picks the handling. Kind 0 passes an order to
 * the activity's bindOrder, 1 pushes a driver list to the map camera, 2 toggles location and route
 * search progress, and 3 applies an integer route time. Any other kind treats the value as a
 * SecondaryFeatureEvent and opens the matching fragment, sheet or activity. Each branch casts the
 * value directly, so a value whose type does not match the kind throws ClassCastException. Both
 * fields are set once in the constructor, so one instance serves exactly one stream.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.all.ui.registration.EnterActivity;
import telsanix.all.ui.secondary_screens.help_new.HelpActivity;
import telsanix.taxi711.R;

public final class MainScreenObserver implements androidx.lifecycle.Observer
{
	/**
	 * Selects the branch in onChanged: values 0 to 3 have their own handling, and every other value
	 * falls to the event navigation branch.
	 */
	public final int kind;
	public final AuthorizedActivity activity;

	@Override
	public final void onChanged(Object object)
	{
		int kind = this.kind;
		// Only the HelpEvent path assigns this; it starts as null so that a missing account leads
		// to the empty-string fallback further down.
		String phone = null;
		switch(kind)
		{
			case 0:
			{
				AuthorizedActivity activity = this.activity;
				Order order = (Order) object;
				int zero = AuthorizedActivity.DEFAULT_INDEX;
				activity.bindOrder(order);
			}
			break;
			
			case 1:
			{
				AuthorizedActivity activity = this.activity;
				List drivers = (List) object;
				int zero = AuthorizedActivity.DEFAULT_INDEX;
				// In an unsupported zone the driver list is dropped, not kept for later, so
				// markers stay as they were until the next list arrives.
				if(!activity.isUnsupportedZoneState())
				{
					UniversalMapController mapController = activity.getMapController();
					mapController.getClass();
					Intrinsics.checkNotNullParameter(drivers, "drivers");
					mapController.getCameraController().onPlaylistUpdated(drivers);
				}
			}
			break;
			
			case 2:
			{
				AuthorizedActivity activity = this.activity;
				// Unboxing fails with NullPointerException on a null Boolean, so this stream must
				// not emit null.
				boolean booleanValue = ((Boolean) object).booleanValue();
				// pointsView may not exist yet, while the location view in the main binding is
				// always updated.
				CurrentPointsView pointsView = activity.pointsView;
				if(pointsView != null)
				{
					pointsView.setLocationSearchProgress(booleanValue);
				}
				activity.getMainBinding().generalViewFirstPointView.setLocationSearchProgress(booleanValue);
				// Starting a search invalidates the previous route time: the state is marked
				// loading with its time cleared, and the points view stops showing the old time.
				if(booleanValue)
				{
					RouteSearchState routeSearchState = activity.chupaChupsState;
					if(routeSearchState != null)
					{
						routeSearchState.loading = true;
						routeSearchState.time = null;
						routeSearchState.refresh();
					}
					CurrentPointsView pointsView2 = activity.pointsView;
					if(pointsView2 != null)
					{
						pointsView2.setRouteTime(null);
					}
				}
				else
				{
					// Finishing a search only clears loading; the time stays null until a kind 3
					// value arrives and sets it.
					RouteSearchState routeSearchState = activity.chupaChupsState;
					if(routeSearchState != null)
					{
						routeSearchState.loading = false;
						routeSearchState.refresh();
					}
				}
			}
			break;
			
			case 3:
			{
				AuthorizedActivity activity = this.activity;
				int intValue = ((Integer) object).intValue();
				// The tooltip is updated even in an unsupported zone; only the route state and the
				// order button below depend on the zone check.
				MarkerTimeTooltip tooltip = activity.markerTooltip;
				if(tooltip != null)
				{
					tooltip.setTime(intValue);
					// getOrNull on index 0 yields null when the route has no markers, so the info
					// window dismissal is skipped for an empty route.
					Marker marker = AppUtilsKt.getOrNull(activity.getMapController().getRouteRenderer().markers, 0);
					if(marker != null)
					{
						InfoWindowAdapter adapter = marker.getInfoWindow();
						if(adapter != null)
						{
							adapter.dismiss();
						}
					}
				}
				// Both conditions must hold before the time reaches the route state; when either
				// fails, the order button is not refreshed either.
				if((!activity.isUnsupportedZoneState()) && (!activity.unusedFlag))
				{
					RouteSearchState routeSearchState = activity.chupaChupsState;
					if(routeSearchState != null)
					{
						routeSearchState.time = intValue;
						routeSearchState.refresh();
					}
					activity.updateOrderButton();
				}
			}
			break;
			
			default:
			{
				AuthorizedActivity activity = this.activity;
				SecondaryFeatureEvent event = (SecondaryFeatureEvent) object;
				int zero = AuthorizedActivity.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Driver management and personal events are shown as sheets in the general
				// fragment container and skip the toolbar handling below, so the toolbar title is
				// kept for them.
				if(event instanceof SecondaryFeatureEvent.DriverManagementEvent)
				{
					BaseFragment sheet = new DriverManagementMenuFragment();
					FragmentManager fragmentManager = activity.getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
					sheet.showSheet(fragmentManager, R.id.general_view_fragment_container, "DriverManagementMenu");
				}
				else if(event instanceof SecondaryFeatureEvent.PersonalEvent)
				{
					BonusHistoryFragment.Companion.getClass();
					BaseFragment sheet = new BonusHistoryFragment();
					FragmentManager fragmentManager = activity.getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
					sheet.showSheet(fragmentManager, R.id.general_view_fragment_container, "bhstrfrgt");
				}
				else
				{
					// Every remaining event first clears the toolbar title, including ones that
					// then only open a fragment.
					activity.setTitle(null);
					// The light background is applied only to events outside this list; listed
					// events leave the toolbar color as it was.
					if(!(event instanceof SecondaryFeatureEvent.HelpEvent) && !(event instanceof SecondaryFeatureEvent.LastRidesEvent) && !(event instanceof SecondaryFeatureEvent.SelectedLastRideEvent) && !(event instanceof SecondaryFeatureEvent.PersonalEvent) && !(event instanceof SecondaryFeatureEvent.ServiceChooseEvent) && !(event instanceof SecondaryFeatureEvent.AddressConfigEvent))
					{
						activity.getRootBinding().generalViewFragmentContainer.setBackgroundColor(ClientUtilsKt.getColorCompat(activity, R.color.colorLightBackground));
					}
					if(event instanceof SecondaryFeatureEvent.ServiceChooseEvent)
					{
						// Without logout the event only closes the chooser, calling onBackPressed
						// when a fragment tagged ServiceChooseFragment is added. With logout the
						// registration screen is started and this activity finished, so back does
						// not return to it.
						if(!((SecondaryFeatureEvent.ServiceChooseEvent) event).logout)
						{
							if(FragmentUtils.isFragmentShown(activity, "ServiceChooseFragment"))
							{
								activity.onBackPressed();
							}
						}
						else
						{
							activity.startActivity(new Intent(activity, EnterActivity.class));
							activity.finish();
						}
					}
					else if(event instanceof SecondaryFeatureEvent.AddressConfigEvent)
					{
						TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
						TypeAddressConfiguration configuration = ((SecondaryFeatureEvent.AddressConfigEvent) event).configuration;
						companion.getClass();
						// Every listener and text in the configuration is forwarded to
						// newInstance, so a null configuration fails here before any fragment is
						// created.
						Intrinsics.checkNotNullParameter(configuration, "configuration");
						String entrance = configuration.entrance;
						kotlin.jvm.functions.Function1<String, kotlin.Unit> entranceListener = configuration.entranceListener;
						kotlin.jvm.functions.Function1<Address2, kotlin.Unit> pointConsumer = configuration.pointConsumer;
						kotlin.jvm.functions.Function0<kotlin.Unit> goToMapListener = configuration.goToMapListener;
						String hint = configuration.hint;
						String initialTextOfInput = configuration.initialTextOfInput;
						AuthorizedActivity.openFragment(activity, TypeAddressFragment.Companion.newInstance(companion, pointConsumer, false, configuration.enableNearestAddresses, configuration.enableFavoriteAddresses, false, goToMapListener, entrance, entranceListener, initialTextOfInput, configuration.lastAddressesColor, hint, configuration.exitListener, configuration.isEntranceEnabled, null, 8210), "TypeAddressNewFragment", null, null, null, null, false, 62);
					}
					else if(event instanceof SecondaryFeatureEvent.LastRidesEvent)
					{
						AuthorizedActivity.openFragment(activity, new OrderFragment(), "LastRidesNewFrag", null, null, null, null, false, 62);
						// Only this branch closes the navigation drawer after opening its
						// fragment; the other fragment branches leave the drawer untouched.
						DrawerLayout navigationDrawer = activity.getRootBinding().generalViewNavigationDrawer;
						Intrinsics.checkNotNullExpressionValue(navigationDrawer, "rootBinding.generalViewNavigationDrawer");
						navigationDrawer.closeDrawers();
					}
					else if(event instanceof SecondaryFeatureEvent.SelectedLastRideEvent)
					{
						// The tag check keeps repeated events from stacking a second
						// SelectedLastRide fragment.
						if(!FragmentUtils.isFragmentShown(activity, "SelectedLastRide"))
						{
							AllOrderHistoryFragment.COMPANION.getClass();
							AllOrderHistoryFragment fragment = new AllOrderHistoryFragment();
							fragment.viewModelDataSource = null;
							AuthorizedActivity.openFragment(activity, fragment, "SelectedLastRide", null, null, null, null, false, 62);
						}
					}
					else if(event instanceof SecondaryFeatureEvent.NewsEvent)
					{
						AuthorizedActivity.openFragment(activity, new NewsFragment2(), "NewsFragment", null, null, null, null, false, 62);
					}
					else if(event instanceof SecondaryFeatureEvent.ProfileEvent)
					{
						ProfileFragment2.Companion.getClass();
						AuthorizedActivity.openFragment(activity, new ProfileFragment2(), "ProfilePage", null, null, null, null, false, 62);
					}
					else if(event instanceof SecondaryFeatureEvent.NewsBodyEvent)
					{
						NewsFragment.Companion.getClass();
						AuthorizedActivity.openFragment(activity, new NewsFragment(), "NewsBody", null, null, null, null, false, 62);
					}
					else if(event instanceof SecondaryFeatureEvent.PromoActionsEvent)
					{
						NewsListFragment.Companion.getClass();
						AuthorizedActivity.openFragment(activity, new NewsListFragment(), "PromoActionsFragment", null, null, null, null, false, 62);
					}
					else if(event instanceof SecondaryFeatureEvent.InvitationEvent)
					{
						WhoInvitedYouFragment.COMPANION.getClass();
						AuthorizedActivity.openFragment(activity, new WhoInvitedYouFragment(), "whoInvitedYou", null, null, null, null, false, 62);
					}
					else if(event instanceof SecondaryFeatureEvent.AddEmailEvent)
					{
						AddEmailFragment.Companion companion = AddEmailFragment.companion;
						SecondaryFeatureEvent.AddEmailEvent.Type type = ((SecondaryFeatureEvent.AddEmailEvent) event).type;
						companion.getClass();
						Intrinsics.checkNotNullParameter(type, "type");
						Fragment fragment = new AddEmailFragment();
						Bundle bundle = new Bundle();
						// The switch variable kind is reused to carry the argument: Registration
						// stores 0 under "itk", Confirmation stores 1, and any other type throws
						// NoWhenBranchMatchedException before the fragment opens. The switch was
						// already evaluated, so this reassignment does not change the branch
						// taken.
						if(!Intrinsics.areEqual(type, SecondaryFeatureEvent.AddEmailEvent.Type.Registration.INSTANCE))
						{
							if(!Intrinsics.areEqual(type, SecondaryFeatureEvent.AddEmailEvent.Type.Confirmation.INSTANCE))
							{
								throw new NoWhenBranchMatchedException();
							}
							kind = 1;
						}
						else
						{
							kind = 0;
						}
						bundle.putInt("itk", kind);
						fragment.setArguments(bundle);
						AuthorizedActivity.openFragment(activity, fragment, "FragmentAddEmail", null, null, null, null, false, 62);
					}
					else if(event instanceof SecondaryFeatureEvent.HelpEvent)
					{
						SecondaryFeatureEvent.HelpEvent helpEvent = (SecondaryFeatureEvent.HelpEvent) event;
						int requestKey = helpEvent.requestKey;
						int orderId = helpEvent.orderId;
						AccountRepository accountRepository = activity.accountService;
						if(accountRepository != null)
						{
							Account account = accountRepository.getAccount();
							if(account != null)
							{
								// A missing account and a null phone both end up as the empty
								// string, so the "cp" extra is never null.
								phone = account.phone;
							}
							if(phone == null)
							{
								phone = "";
							}
							Intent intent = new Intent(activity, HelpActivity.class);
							// The help screen receives the order id under "oik", the request key
							// under "rk" and the phone under "cp".
							intent.putExtra("oik", orderId);
							intent.putExtra("rk", requestKey);
							intent.putExtra("cp", phone);
							activity.startActivity(intent);
						}
						else
						{
							// This branch means accountService was never assigned; the helper
							// throws, so the following throw null is never reached.
							Intrinsics.throwUninitializedPropertyAccessException("accountService");
							throw null;
						}
					}
					else if(event instanceof SecondaryFeatureEvent.InvitedFriendsEvent)
					{
						InvitedFriendsFragment.Companion.getClass();
						AuthorizedActivity.openFragment(activity, new InvitedFriendsFragment(), "InvitedFriendsFragment", null, null, null, null, false, 62);
					}
					else if(event instanceof SecondaryFeatureEvent.PromocodeEvent)
					{
						PromocodeFragment2.companion.getClass();
						AuthorizedActivity.openFragment(activity, new PromocodeFragment2(), "PromocodeFragment", null, null, null, null, false, 62);
					}
					else if(event instanceof SecondaryFeatureEvent.ServiceEvent)
					{
						// The chooser opens under the tag ServiceChooseFragment, which is the tag
						// the ServiceChooseEvent branch checks before calling onBackPressed.
						AuthorizedActivity.openFragment(activity, ChooseServiceFragment.Companion.newInstance$default(ChooseServiceFragment.Companion, new AuthorizeInOtherFirmAdapter(activity.getSecondaryFeaturesViewModel()), false, null, false, R.id.general_view_fragment_container, 4), "ServiceChooseFragment", null, null, null, null, false, 62);
					}
					else if(event instanceof SecondaryFeatureEvent.PreferencesEvent)
					{
						Persistence persistence = Persistence.Companion.instance;
						if(persistence == null)
						{
							throw new IllegalStateException("Persistence.instance has not been initialized through setter");
						}
						// Users with at least two launches who are not new get newSettingsShown
						// set to true before the preferences open. For example, a launch count of
						// 2 for an existing user stores the flag, while a launch count of 1 leaves
						// it unchanged.
						if(PersistenceUtils.getLaunchCount(persistence) >= 2 && !PersistenceUtils.isNewSettingsShown(persistence))
						{
							persistence.putBoolean("newSettingsShown", Boolean.TRUE);
						}
						PreferencesFragment.Companion.getClass();
						AuthorizedActivity.openFragment(activity, new PreferencesFragment(), "PrefFragment", null, null, null, null, false, 62);
					}
				}
			}
		}
	}

	/**
	 * Pairs the activity with its stream kind; kind is not range-checked, so an out-of-range value
	 * simply uses the event branch.
	 */
	public MainScreenObserver(AuthorizedActivity activity, int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}
}
