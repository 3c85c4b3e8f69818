/*
 * Routes values from many reactive streams into one MainViewModel; the selector fixed at
 * construction chooses which stream's handler runs. Each case casts the incoming value to its
 * stream's type. It then updates LiveData on the view model, posts a screen message through
 * createMessage, or reruns setup and updateScreenState. Selectors 0 to 23 have their own cases,
 * while 24 and any other value fall to the default, which only reruns setup. A consumer subscribed
 * to the wrong stream fails on its first cast.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import telsanix.taxi711.R;

/**
 * Наблюдатель за данными интерфейса заказа
 */
public final class OrderScreenObserver implements Consumer<Object> {
    /**
     * Picks the case in accept, so it must match the stream this consumer is subscribed to.
     */
    public final int selector;
    public final MainViewModel viewModel;

    @Override
    public final void accept(Object it) {
        int selector = this.selector;
        // canAdd stays true and location starts null; case 5 and case 9 rely on these starting
        // values.
        boolean canAdd = true;
        GeoPoint location = null;
        int i = -1;
        switch (selector) {
            case 0: {
                MainViewModel mvm = this.viewModel;
                CurrentOrdersService.StatusEvent event4 = (CurrentOrdersService.StatusEvent) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                // An order added to the current ones is a created order the server confirmed: the next may be placed (CreateOrderReset).
                if (event4 instanceof OrdersSource.OrderEvent.Added) {
                    Persistence.instance.putDateTime("lastCreateOrderClickDate", null);
                }

                // As the socket tells of an order: a cancelled one says so, a ride that ended opens its rating.
                if (event4 instanceof OrdersSource.OrderEvent.Cancelled) {
                    mvm.getCreateMessage().setValue(mvm.createMessageFromResource(4, R.string.current_orders_sec_text_order_has_cancelled));
                } else if (event4 instanceof OrdersSource.OrderEvent.Finished) {
                    SingleLiveEvent<MainViewModel.ScreenMessage> singleLiveEvent = mvm.getCreateMessage();
                    singleLiveEvent.setValue(new MainViewModel.ScreenMessage.OrderMessage(((OrdersSource.OrderEvent.Finished) event4).order));
                }
                // An alert about one of the orders (its price went up, ...) is shown as a dialog with its text.
                if (event4 instanceof CurrentOrdersService.StatusEvent.Alert) {
                    mvm.getCreateMessage().setValue(mvm.createMessage(-1, ((CurrentOrdersService.StatusEvent.Alert) event4).getText()));
                }
                return;
            }
            case 1: {
                MainViewModel mvm = this.viewModel;
                OptionalValue<java.time.LocalDateTime> event5 = (OptionalValue<java.time.LocalDateTime>) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                // The value held in the OptionalValue is stored directly, null included.
                mvm.getScheduledTimeData().setValue(event5.getValue());
                return;
            }
            case 2: {
                MainViewModel mvm = this.viewModel;
                PaymentsService.PaymentsEvent paymentsEvent = (PaymentsService.PaymentsEvent) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                // Only an invalid PIN produces a message; every other payments event is ignored.
                if (paymentsEvent == PaymentsService.PaymentsEvent.InvalidPinCodeEntered) {
                    mvm.getCreateMessage().setValue(mvm.createMessageFromResource(7, R.string.payment_method_pin_code_non_valid_pin_code));
                }
                return;
            }
            case 3: {
                MainViewModel mvm = this.viewModel;
                PaymentMethod paymentMethod = (PaymentMethod) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                // The method is stored before setup runs, so setup works with the new payment
                // method.
                mvm.setPaymentMethod(paymentMethod);
                mvm.setup();
                return;
            }
            case 4: {
                MainViewModel mvm = this.viewModel;
                // The flag itself is not read: any emission reruns setup.
                Boolean settingsReceived = (Boolean) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.setup();
                return;
            }
            case 5: {
                MainViewModel mvm = this.viewModel;
                List list = (List) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                // The list is stored first. Its last address becomes the new picked location with
                // the code 2, but only if it exists and lies anywhere other than GeoPoint.DEFAULT.
                mvm.getAddressesData().setValue(list);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                Address2 addr = (Address2) CollectionsKt.lastOrNull(list);

                if (addr != null && !Intrinsics.areEqual(new GeoPoint(addr.getLatitude(), addr.getLongitude()), GeoPoint.DEFAULT)) {
                    GeoPoint pos = new GeoPoint(addr.getLatitude(), addr.getLongitude());
                    mvm.handleAction(new MainViewModel.ScreenAction.PickNewLocation(pos, 2));
                }

                // setActive gets false once the list holds at least maxPassengers addresses and
                // true otherwise. With a limit of 3, two addresses give true and three give false;
                // an empty list gives true for any positive limit.
                mvm.setActive(list.size() >= ((Number) mvm.getSettingsService().getMaxPassengers().getValue()).intValue() ? false : canAdd);
                return;
            }
            case 6: {
                MainViewModel mvm = this.viewModel;
                AppComponent.Event event2 = (AppComponent.Event) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                // Connected turns location off and starts a LocationJob in viewModelScope, which
                // is cancelled with the view model; Disconnected turns location back on. Both then
                // update the screen state, while Updated only reruns setup.
                if (event2 instanceof AppComponent.Event.Updated) {
                    mvm.setup();
                } else if (event2 instanceof AppComponent.Event.Connected) {
                    mvm.setLocationEnabled(false);
                    mvm.updateScreenState();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mvm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationJob(mvm));
                } else if (event2 instanceof AppComponent.Event.Disconnected) {
                    mvm.setLocationEnabled(true);
                    mvm.updateScreenState();
                }
                return;
            }
            case 7: {
                MainViewModel mvm = this.viewModel;
                Boolean bl = (Boolean) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                // A null flag fails this check before anything is set.
                Intrinsics.checkNotNullExpressionValue(bl, "it");
                mvm.setCanShowPrompt(bl.booleanValue());
                mvm.updateScreenState();
                return;
            }
            case 8: {
                MainViewModel mvm = this.viewModel;
                OptionalValue<CarClass> valueEvent = (OptionalValue<CarClass>) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                // The car class is stored, then drivers are requested around the pickup point;
                // that request is skipped until a pickup is known.
                mvm.getSelectedCarClassData().setValue(valueEvent.getValue());

                GeoPoint pickup = mvm.getPickupLocation();
                if (pickup != null) {
                    mvm.getShowDriversInteractor().requestShowDrivers(pickup.getLatitude(), pickup.getLongitude());
                }
                return;
            }
            case 9: {
                MainViewModel mvm = this.viewModel;
                List list2 = (List) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.getRecentAddressesData().setValue(list2);

                // Recent addresses set the start point only while no pickup exists. The first
                // recent address is used, or the city center from settings when the list is empty,
                // so an empty history still places a pickup.
                if (mvm.getPickupLocation() == null) {
                    Intrinsics.checkNotNullExpressionValue(list2, "it");
                    Address2 addr2 = (Address2) CollectionsKt.getOrNull(list2, 0);

                    if (addr2 != null) {
                        location = new GeoPoint(addr2.getLatitude(), addr2.getLongitude());
                    }

                    GeoPoint pos2 = location == null ? (GeoPoint) mvm.getSettingsService().getCityCenter().getValue() : location;

                    mvm.handleAction(new MainViewModel.ScreenAction.PickNewLocation(pos2, 3));
                }
                return;
            }
            case 10: {
                MainViewModel mvm0 = this.viewModel;
                List list0 = (List) it;
                Intrinsics.checkNotNullParameter(mvm0, "this$0");
                mvm0.getExtraServicesData().setValue(list0);

                // As in case 8, a change of extra services asks for drivers again at the pickup,
                // if one is set.
                GeoPoint pickup = mvm0.getPickupLocation();
                if (pickup != null) {
                    mvm0.getShowDriversInteractor().requestShowDrivers(pickup.getLatitude(), pickup.getLongitude());
                }
                return;
            }
            case 11: {
                MainViewModel mvm = this.viewModel;
                Order order2 = (Order) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.getCurrentOrderData().setValue(order2);
                return;
            }
            case 12: {
                MainViewModel mvm = this.viewModel;
                List list = (List) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                // The incoming list is not read; the check uses the selected options and the car
                // class held by the new order service.
                Iterable iterable = (List) mvm.getNewOrderService().getSelectedCarClassOptions().getValue();
                CarClass carClass = (CarClass) ((OptionalValue) mvm.getNewOrderService().getSelectedCarClass().getValue()).getValue();

                List list2;
                if (carClass == null) {
                    list2 = null;
                } else {
                    list2 = carClass.getOptions();
                }
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }

                // The first required option of the car class with no selected option of the same
                // id sets the hint to that option's button text and stops. Example: with options A
                // (required) and B, and only B selected, the hint is A's button text; with A
                // selected it is null.
                if (!list2.isEmpty()) {
                    for (CarClass.Option option : (List<CarClass.Option>) list2) {
                        if (option.isRequired()) {
                            Iterator iterator = iterable.iterator();
                            while (true) {
                                Object value;
                                if (iterator.hasNext()) {
                                    value = iterator.next();
                                    // A non-matching entry continues the inner loop; running out
                                    // of entries leaves value null, which marks the required
                                    // option as missing.
                                    if (!Intrinsics.areEqual(((Order.SelectedCarClassOption) value).getId(), option.getOptionId())) {
                                        continue;
                                    }
                                } else {
                                    value = null;
                                }
                                if (value == null) {
                                    mvm.getMissingOptionHint().setValue(option.getOrderButtonText());
                                    return;
                                }
                                // A match leaves the inner loop, and the outer loop moves on to
                                // the next option.
                                break;
                            }
                        }
                    }
                    mvm.getMissingOptionHint().setValue(null);
                    return;
                }

                mvm.getMissingOptionHint().setValue(null);
                return;
            }
            case 13: {
                MainViewModel mvm0 = this.viewModel;
                NewOrderService.ViewState result0 = (NewOrderService.ViewState) it;
                Intrinsics.checkNotNullParameter(mvm0, "this$0");

                // Content is accepted silently; only Error posts the corporate payment message,
                // and any other state is ignored.
                if (!(result0 instanceof NewOrderService.ViewState.Content)) {
                    if (result0 instanceof NewOrderService.ViewState.Error) {
                        mvm0.getCreateMessage().setValue(mvm0.createMessageFromResource(-1, R.string.payment_error_apply_corporative));
                    }
                }
                return;
            }
            case 14: {
                MainViewModel mvm0 = this.viewModel;
                RouteInfo boo = (RouteInfo) it;
                Intrinsics.checkNotNullParameter(mvm0, "this$0");
                // The route info is wrapped as a RouteMessage. AuthorizedEventObserver's branch
                // for it never reads the route and acts only while a current banner is set.
                mvm0.getCreateMessage().setValue(new MainViewModel.ScreenMessage.RouteMessage(boo));
                return;
            }
            case 15: {
                MainViewModel mvm = this.viewModel;
                Boolean bl = (Boolean) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                Intrinsics.checkNotNullExpressionValue(bl, "it");
                mvm.setMapReady(bl.booleanValue());
                mvm.updateScreenState();
                return;
            }
            case 16: {
                MainViewModel mvm = this.viewModel;
                telsanix.client.core.applifecycle.AppLifecycleState lifecycle = (telsanix.client.core.applifecycle.AppLifecycleState) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                if (lifecycle == telsanix.client.core.applifecycle.AppLifecycleState.DidEnterForeground) {
                    DeepLink.TwoGis deepLink = mvm.getDeepLinkService().find(JvmClassMappingKt.getKotlinClass(DeepLink.TwoGis.class));

                    if (deepLink != null) {
                        mvm.handleTwoGisDeepLink(deepLink);
                    }
                }
                return;
            }
            case 17: {
                MainViewModel mvm = this.viewModel;
                String currency = (String) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.getLanguageData().setValue(currency);
                return;
            }
            case 18: {
                MainViewModel mvm0 = this.viewModel;
                AlertData alert = (AlertData) it;
                Intrinsics.checkNotNullParameter(mvm0, "this$0");

                SingleLiveEvent<MainViewModel.ScreenMessage> singleLiveEvent2 = mvm0.getCreateMessage();
                String text = alert.text;
                MainViewModel.ScreenMessage.DialogMessage.DialogButton.Companion buttonsCompanion = MainViewModel.ScreenMessage.DialogMessage.DialogButton.Companion;
                List buttons2 = CollectionsKt.listOf(buttonsCompanion.getOK());
                // The alert becomes a dialog message with id -1 and a single OK button;
                // AuthorizedEventObserver shows any id other than 2, 8 and 9 as an info dialog.
                singleLiveEvent2.setValue(new MainViewModel.ScreenMessage.DialogMessage(-1, text, buttons2));
                return;
            }
            case 19: {
                MainViewModel mvm = this.viewModel;
                BannerModel bannerModel = (BannerModel) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                Intrinsics.checkNotNullExpressionValue(bannerModel, "it");
                // The banner is kept for the menu, which setup rebuilds (case 24 may run before it is
                // kept), and the main screen shows it at once.
                mvm.setCurrentBanner(bannerModel);
                mvm.setup();
                // This RouteMessage carries no route; the main screen reads the banner stored
                // above instead.
                mvm.getCreateMessage().setValue(new MainViewModel.ScreenMessage.RouteMessage(null));
                return;
            }
            case 20: {
                MainViewModel mvm = this.viewModel;
                GeoPoint pos3 = (GeoPoint) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                // A position is taken only while no pickup is set or the pickup was not chosen
                // yet. Marking it selected afterwards makes later positions leave the pickup
                // alone.
                if (mvm.getPickupLocation() == null || !mvm.isPickupSelected()) {
                    Intrinsics.checkNotNullExpressionValue(pos3, "it");
                    mvm.handleAction(new MainViewModel.ScreenAction.PickNewLocation(pos3, 3));
                    mvm.setPickupSelected(true);
                }
                return;
            }
            case 21: {
                MainViewModel mvm = this.viewModel;
                AccountRepository.AccountEvent state = (AccountRepository.AccountEvent) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                if (state == AccountRepository.AccountEvent.AccountUpdated) {
                    // The profile page shows the changed name and e-mail too.
                    mvm.getUserProfileData().setValue(mvm.getAccountService().getAccount());
                    mvm.setup();
                    // If an order is being built, it is set again on currentOrderData, which
                    // notifies that LiveData's observers.
                    Order current0 = mvm.getNewOrderService().getOrderState().getValue();
                    if (current0 != null) {
                        mvm.getCurrentOrderData().setValue(current0);
                    }
                }

                return;
            }
            case 22: {
                MainViewModel mvm = this.viewModel;
                Settings.FirmType bl = (Settings.FirmType) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                Intrinsics.checkNotNullExpressionValue(bl, "it");
                // The firm type is stored before setup, so setup runs with the new value.
                mvm.setFirmType(bl);
                mvm.setup();
                return;
            }
            case 23: {
                MainViewModel mvm = this.viewModel;
                Settings.TravelGuide loc = (Settings.TravelGuide) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                // As in case 22, the value is stored first and setup runs after it.
                mvm.setLastLocation(loc);
                mvm.setup();
                return;
            }
            default: {
                MainViewModel mvm = this.viewModel;
                // The banner is not read here; any emission only reruns setup.
                BannerModel banner = (BannerModel) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.setup();
                return;
            }
        }
    }

    public OrderScreenObserver(MainViewModel vm, int selector) {
        this.selector = selector;
        // The switch has only a default, so the view model is stored for every selector.
        switch (selector) {
            default: {
                this.viewModel = vm;
                return;
            }
        }
    }
}
