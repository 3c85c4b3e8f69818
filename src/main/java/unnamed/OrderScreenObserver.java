package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClasses;

import java.util.Iterator;
import java.util.List;

import telsanix.taxi711.R;

/**
 * Наблюдатель за данными интерфейса заказа
 */
public final class OrderScreenObserver implements Consumer<Object> {
    public final int selector;
    public final MainViewModel viewModel;

    @Override
    public final void accept(Object it) {
        int selector = this.selector;
        boolean canAdd = true;
        GeoPoint location = null;
        int i = -1;
        switch (selector) {
            case 0: {
                MainViewModel mvm = this.viewModel;
                CurrentOrdersService.Event event4 = (CurrentOrdersService.Event) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                if (event4 instanceof CurrentOrdersService.Event.OrderCancelled) {
                    mvm.messages.k(mvm.createMessageFromResource(4, R.string.current_orders_sec_text_order_has_cancelled));
                } else if (event4 instanceof CurrentOrdersService.Event.OrderUpdated) {
                    SingleLiveEvent<MainViewModel.ScreenMessage> singleLiveEvent = mvm.messages;
                    Order order = ((CurrentOrdersService.Event.OrderUpdated) event4).order;
                    singleLiveEvent.k(new MainViewModel.ScreenMessage.OrderMessage(order));
                } else if (event4 instanceof CurrentOrdersService.Event.PriceIncreased) {
                    Order order2 = ((CurrentOrdersService.Event.PriceIncreased) event4).order;

                    String d = ViewUtils.isWholeNumber(order2.getCost().getAmount()) ? String.valueOf((int) order2.getCost().getAmount()) : String.valueOf(order2.getCost().getAmount());

                    int num = ResourceManager.CLASS_MARKER;
                    ResourceManager resourceManager = ResourceManager.Companion.instance;
                    if (resourceManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }

                    String b = resourceManager.format(R.string.increased_current_order_cost_description,
                            d + " " + ((SettingsData.Currency) mvm.settingsService.getCurrencySymbol().getValue()).symbol);
                    MainViewModel.ScreenMessage.DialogMessage.DialogButton[] buttons = new MainViewModel.ScreenMessage.DialogMessage.DialogButton[2];
                    MainViewModel.ScreenMessage.DialogMessage.DialogButton.Companion buttonsCompanion = MainViewModel.ScreenMessage.DialogMessage.DialogButton.companion;
                    buttons[0] = MainViewModel.ScreenMessage.DialogMessage.DialogButton.acceptButton;
                    ResourceManager resourceManager2 = ResourceManager.Companion.instance;
                    if (resourceManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    String cancelText = resourceManager2.getString(R.string.cancel);
                    PriceCancelCallback priceCancelCallback = new PriceCancelCallback(mvm, order2);
                    MainViewModel.ScreenMessage.DialogMessage.DialogButton.ButtonAction.CallbackAction action =
                            new MainViewModel.ScreenMessage.DialogMessage.DialogButton.ButtonAction.CallbackAction(priceCancelCallback);
                    buttons[1] = new MainViewModel.ScreenMessage.DialogMessage.DialogButton(cancelText, action);
                    CollectionUtils.listOfAll(buttons);
                    Intrinsics.checkNotNullParameter(b, "message");
                } else if (event4 instanceof CurrentOrdersService.Event.CreateOrderReset) {
                    int num2 = Persistence.CLASS_MARKER;
                    PreferenceStore preferenceStore = Persistence.Companion.instance;
                    if (preferenceStore == null) {
                        throw new IllegalStateException("Persistence.instance has not been initialized through setter");
                    }
                    preferenceStore.put("lastCreateOrderClickDate", null);
                }
                return;
            }
            case 1: {
                MainViewModel mvm = this.viewModel;
                ValueEvent event5 = (ValueEvent) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                ((MutableLiveData) mvm.scheduledTime).k(event5.value);
                return;
            }
            case 2: {
                MainViewModel mvm = this.viewModel;
                PaymentsService.PaymentsEvent paymentsEvent = (PaymentsService.PaymentsEvent) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                if (paymentsEvent != null) {
                    i = MainViewModel.WhenMappings.$SwitchMap$unnamed$PaymentsService$PaymentsEvent[paymentsEvent.ordinal()];
                }
                if (i == 1 || i == 2) {
                    mvm.messages.k(mvm.createMessageFromResource(7, R.string.payment_method_pin_code_non_valid_pin_code));
                }
                return;
            }
            case 3: {
                MainViewModel mvm = this.viewModel;
                PaymentMethod paymentMethod = (PaymentMethod) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.paymentMethod = paymentMethod;
                mvm.setup();
                return;
            }
            case 4: {
                MainViewModel mvm = this.viewModel;
                String s = (String) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.setup();
                return;
            }
            case 5: {
                MainViewModel mvm = this.viewModel;
                List list = (List) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                mvm.addresses.k(list);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                Address2 addr = (Address2) ListUtils.lastOrNull(list);

                if (addr != null && !Intrinsics.areEqual(AddressInfo.getLocation(addr), GeoPoint.EMPTY)) {
                    GeoPoint pos = AddressInfo.getLocation(addr);
                    mvm.handleAction(new MainViewModel.ScreenAction.PickNewLocation(pos, 2));
                }

                mvm.isActive = list.size() >= ((Number) mvm.settingsService.getMaxPassengers().getValue()).intValue() ? false : canAdd;
                return;
            }
            case 6: {
                MainViewModel mvm = this.viewModel;
                AppComponent.Event event2 = (AppComponent.Event) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                if (event2 instanceof AppComponent.Event.Updated) {
                    mvm.setup();
                } else if (event2 instanceof AppComponent.Event.Connected) {
                    mvm.isLocationEnabled = false;
                    mvm.refreshState();
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(mvm), null, null, new LocationJob(mvm, null), 3, null);
                } else if (event2 instanceof AppComponent.Event.Disconnected) {
                    mvm.isLocationEnabled = true;
                    mvm.refreshState();
                }
                return;
            }
            case 7: {
                MainViewModel mvm = this.viewModel;
                Boolean bl = (Boolean) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                Intrinsics.checkNotNullExpressionValue(bl, "it");
                mvm.canShowPrompt = bl.booleanValue();
                mvm.refreshState();
                return;
            }
            case 8: {
                MainViewModel mvm = this.viewModel;
                ValueEvent valueEvent = (ValueEvent) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                ((MutableLiveData) mvm.selectedCarClass).k(valueEvent.value);

                GeoPoint pickup = mvm.pickupLocation;
                if (pickup != null) {
                    mvm.locationUpdater.update(pickup.latitude(), pickup.longitude());
                }
                return;
            }
            case 9: {
                MainViewModel mvm = this.viewModel;
                List list2 = (List) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.recentAddresses.k(list2);

                if (mvm.pickupLocation == null) {
                    Intrinsics.checkNotNullExpressionValue(list2, "it");
                    Address2 addr2 = (Address2) ViewUtils.getOrNull(list2, 0);

                    if (addr2 != null) {
                        location = AddressInfo.getLocation(addr2);
                    }

                    GeoPoint pos2 = location == null ? (GeoPoint) mvm.settingsService.getCityCenter().getValue() : location;

                    mvm.handleAction(new MainViewModel.ScreenAction.PickNewLocation(pos2, 3));
                }
                return;
            }
            case 10: {
                MainViewModel mvm0 = this.viewModel;
                List list0 = (List) it;
                Intrinsics.checkNotNullParameter(mvm0, "this$0");
                mvm0.itemsList.k(list0);

                GeoPoint pickup = mvm0.pickupLocation;
                if (pickup != null) {
                    mvm0.locationUpdater.update(pickup.latitude(), pickup.longitude());
                }
                return;
            }
            case 11: {
                MainViewModel mvm = this.viewModel;
                Order order2 = (Order) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.lastOrder.k(order2);
                return;
            }
            case 12: {
                MainViewModel mvm = this.viewModel;
                List list = (List) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                Iterable iterable = (List) mvm.carClassService.getOptions().getValue();
                CarClass carClass = (CarClass) ((ValueEvent) mvm.carClassService.getSelectedCarClass().getValue()).value;

                List list2;
                if (carClass == null) {
                    list2 = null;
                } else {
                    list2 = carClass.options;
                }
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }

                if (!list2.isEmpty()) {
                    for (CarClass.Option option : (List<CarClass.Option>) list2) {
                        if (option.isRequired) {
                            Iterator iterator = iterable.iterator();
                            while (true) {
                                Object value;
                                if (iterator.hasNext()) {
                                    value = iterator.next();
                                    if (!Intrinsics.areEqual(((Order.Item) value).getId(), option.id)) {
                                        continue;
                                    }
                                } else {
                                    value = null;
                                }
                                if (value == null) {
                                    mvm.missingOptionHint.k(option.hint);
                                    return;
                                }
                                break;
                            }
                        }
                    }
                    mvm.missingOptionHint.k(null);
                    return;
                }

                mvm.missingOptionHint.k(null);
                return;
            }
            case 13: {
                MainViewModel mvm0 = this.viewModel;
                NewOrderService.Result result0 = (NewOrderService.Result) it;
                Intrinsics.checkNotNullParameter(mvm0, "this$0");

                if (!(result0 instanceof NewOrderService.Result.Success)) {
                    if (result0 instanceof NewOrderService.Result.Error) {
                        mvm0.messages.k(mvm0.createMessageFromResource(-1, R.string.payment_error_apply_corporative));
                    }
                }
                return;
            }
            case 14: {
                MainViewModel mvm0 = this.viewModel;
                Boolean boo = (Boolean) it;
                Intrinsics.checkNotNullParameter(mvm0, "this$0");
                mvm0.booleanState.k(boo);
                return;
            }
            case 15: {
                MainViewModel mvm = this.viewModel;
                Boolean bl = (Boolean) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                Intrinsics.checkNotNullExpressionValue(bl, "it");
                mvm.isMapReady = bl.booleanValue();
                mvm.refreshState();
                return;
            }
            case 16: {
                MainViewModel mvm = this.viewModel;
                telsanix.client.core.applifecycle.AppLifecycleEvent lifecycle = (telsanix.client.core.applifecycle.AppLifecycleEvent) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                if ((lifecycle != null ? MainViewModel.WhenMappings.$SwitchMap$telsanix$client$core$applifecycle$AppLifecycleEvent[lifecycle.ordinal()] : i) == 1) {
                    DeepLinkEvent.Open deepLink = (DeepLinkEvent.Open) mvm.deepLinkStore.take(KClasses.of(DeepLinkEvent.Open.class));

                    if (deepLink != null) {
                        mvm.handleDeepLink(deepLink);
                    }
                }
                return;
            }
            case 17: {
                MainViewModel mvm = this.viewModel;
                SettingsData.Currency currency = (SettingsData.Currency) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.currencySymbol.k(currency.symbol);
                return;
            }
            case 18: {
                MainViewModel mvm0 = this.viewModel;
                AlertData alert = (AlertData) it;
                Intrinsics.checkNotNullParameter(mvm0, "this$0");

                SingleLiveEvent<MainViewModel.ScreenMessage> singleLiveEvent2 = mvm0.messages;
                String text = alert.text;
                MainViewModel.ScreenMessage.DialogMessage.DialogButton.Companion buttonsCompanion = MainViewModel.ScreenMessage.DialogMessage.DialogButton.companion;
                List buttons2 = CollectionUtils.listOf(MainViewModel.ScreenMessage.DialogMessage.DialogButton.closeButton);
                singleLiveEvent2.k(new MainViewModel.ScreenMessage.DialogMessage(-1, text, buttons2));
                return;
            }
            case 19: {
                MainViewModel mvm = this.viewModel;
                BannerModel bannerModel = (BannerModel) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                SingleLiveEvent<MainViewModel.ScreenMessage> singleLiveEvent2 = mvm.messages;
                Intrinsics.checkNotNullExpressionValue(bannerModel, "it");
                singleLiveEvent2.k(new MainViewModel.ScreenMessage.RouteMessage(bannerModel));
                return;
            }
            case 20: {
                MainViewModel mvm = this.viewModel;
                GeoPoint pos3 = (GeoPoint) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                if (mvm.pickupLocation == null || !mvm.isPickupSelected) {
                    Intrinsics.checkNotNullExpressionValue(pos3, "it");
                    mvm.handleAction(new MainViewModel.ScreenAction.PickNewLocation(pos3, 3));
                    mvm.isPickupSelected = true;
                }
                return;
            }
            case 21: {
                MainViewModel mvm = this.viewModel;
                OrderTracker.State state = (OrderTracker.State) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");

                if ((state != null ? MainViewModel.WhenMappings.$SwitchMap$unnamed$OrderTracker$State[state.ordinal()] : i) == 1) {
                    mvm.setup();
                    CurrentOrderInfo current0 = mvm.currentOrderSource.getCurrentOrder();
                    if (current0 != null) {
                        mvm.currentOrder.k(current0);
                    }
                }

                return;
            }
            case 22: {
                MainViewModel mvm = this.viewModel;
                Boolean bl = (Boolean) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                Intrinsics.checkNotNullExpressionValue(bl, "it");
                mvm.isDeepLinkLoading = bl.booleanValue();
                mvm.setup();
                return;
            }
            case 23: {
                MainViewModel mvm = this.viewModel;
                SettingsData.Region loc = (SettingsData.Region) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.lastLocation = loc;
                mvm.setup();
                return;
            }
            default: {
                MainViewModel mvm = this.viewModel;
                SettingsData.LocaleSettings locale = (SettingsData.LocaleSettings) it;
                Intrinsics.checkNotNullParameter(mvm, "this$0");
                mvm.setup();
                return;
            }
        }
    }

    public OrderScreenObserver(MainViewModel vm, int selector) {
        this.selector = selector;
        switch (selector) {
            default: {
                this.viewModel = vm;
                return;
            }
        }
    }
}
