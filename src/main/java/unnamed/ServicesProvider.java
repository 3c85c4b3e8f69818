/*
 * Builds the app-wide services object on demand. Every get() call reads one value from each of
 * fifteen dependency holders, rejects any null result with a named exception, builds a new
 * factory of MainViewModels from them (Flows.viewModelFactory) and returns it. Only the SettingsModule is
 * held directly rather than through a holder, and it is used for nothing beyond a null check.
 * Nothing is cached here, so each call repeats all holder reads and the construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesProvider implements ValueHolder {
    /**
     * Held as a plain object, unlike the fields below; get() only checks it for null.
     */
    public final SettingsModule appModule;
    /**
     * Each holder below is read once per get() call, in field order, before any null check runs.
     */
    public final ValueHolder<AppComponent> firmsService;
    public final ValueHolder<AccountRepository> accountService;
    public final ValueHolder<SettingsService> settingsService;
    public final ValueHolder<BonusStore> bonusesService;
    public final ValueHolder<AddressService> addressService;
    public final ValueHolder<PhoneNumberService> phoneNumberService;
    public final ValueHolder<PaymentsService> paymentsService;
    public final ValueHolder<NewOrderService> newOrderService;
    public final ValueHolder<CurrentOrdersService> currentOrdersService;
    public final ValueHolder<CarClassesService> carClassesService;
    public final ValueHolder<AddressHistoryApi> addressHistoryService;
    public final ValueHolder<Callback3> priceCalculationService;
    public final ValueHolder<DeepLinkService> deepLinkService;
    public final ValueHolder<LoginSession> socketManager;
    public final ValueHolder<ShowDriversInteractor> showDriversInteractor;

    /**
     * Stores its arguments unchanged. Nothing is read from the holders or null-checked until get()
     * is called, so a missing dependency fails on first use rather than at construction.
     */
    public ServicesProvider(SettingsModule appModule, ValueHolder<AppComponent> firmsService,
                            ValueHolder<AccountRepository> accountService, ValueHolder<SettingsService> settingsService,
                            ValueHolder<BonusStore> bonusesService, ValueHolder<AddressService> addressService,
                            ValueHolder<PhoneNumberService> phoneNumberService, ValueHolder<PaymentsService> paymentsService,
                            ValueHolder<NewOrderService> newOrderService, ValueHolder<CurrentOrdersService> currentOrdersService,
                            ValueHolder<CarClassesService> carClassesService, ValueHolder<AddressHistoryApi> addressHistoryService,
                            ValueHolder<Callback3> priceCalculationService, ValueHolder<DeepLinkService> deepLinkService,
                            ValueHolder<LoginSession> socketManager, ValueHolder<ShowDriversInteractor> showDriversInteractor) {
        super();
        this.appModule = appModule;
        this.firmsService = firmsService;
        this.accountService = accountService;
        this.settingsService = settingsService;
        this.bonusesService = bonusesService;
        this.addressService = addressService;
        this.phoneNumberService = phoneNumberService;
        this.paymentsService = paymentsService;
        this.newOrderService = newOrderService;
        this.currentOrdersService = currentOrdersService;
        this.carClassesService = carClassesService;
        this.addressHistoryService = addressHistoryService;
        this.priceCalculationService = priceCalculationService;
        this.deepLinkService = deepLinkService;
        this.socketManager = socketManager;
        this.showDriversInteractor = showDriversInteractor;
    }

    @Override
    public Object get() {
        SettingsModule appModule = this.appModule;
        AppComponent firmsService = this.firmsService.get();
        AccountRepository accountService = this.accountService.get();
        SettingsService settingsService = this.settingsService.get();
        BonusStore bonusesService = this.bonusesService.get();
        AddressService addressService = this.addressService.get();
        PhoneNumberService phoneNumberService = this.phoneNumberService.get();
        PaymentsService paymentsService = this.paymentsService.get();
        NewOrderService newOrderService = this.newOrderService.get();
        CurrentOrdersService currentOrdersService = this.currentOrdersService.get();
        CarClassesService carClassesService = this.carClassesService.get();
        AddressHistoryApi addressHistoryService = this.addressHistoryService.get();
        Callback3 priceCalculationService = this.priceCalculationService.get();
        DeepLinkService deepLinkService = this.deepLinkService.get();
        LoginSession socketManager = this.socketManager.get();
        ShowDriversInteractor showDriversInteractor = this.showDriversInteractor.get();
        // getClass() on a null reference throws NullPointerException, so this line serves only to
        // fail fast when appModule is null.
        appModule.getClass();
        // Each check throws with the matching parameter name when a holder produced null, so the
        // message names the failing dependency. Because all holder reads happen first, a holder
        // that itself throws surfaces before any of these checks.
        Intrinsics.checkNotNullParameter(firmsService, "firmsService");
        Intrinsics.checkNotNullParameter(accountService, "accountService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(bonusesService, "bonusesService");
        Intrinsics.checkNotNullParameter(addressService, "addressService");
        Intrinsics.checkNotNullParameter(phoneNumberService, "phoneNumberService");
        Intrinsics.checkNotNullParameter(paymentsService, "paymentsService");
        Intrinsics.checkNotNullParameter(newOrderService, "newOrderService");
        Intrinsics.checkNotNullParameter(currentOrdersService, "currentOrdersService");
        Intrinsics.checkNotNullParameter(carClassesService, "carClassesService");
        Intrinsics.checkNotNullParameter(addressHistoryService, "addressHistoryService");
        Intrinsics.checkNotNullParameter(priceCalculationService, "priceCalculationService");
        Intrinsics.checkNotNullParameter(deepLinkService, "deepLinkService");
        Intrinsics.checkNotNullParameter(socketManager, "socketManager");
        Intrinsics.checkNotNullParameter(showDriversInteractor, "showDriversInteractor");
        // The MainViewModel argument order differs from field order: currentOrdersService is passed
        // fifth, ahead of addressService, phoneNumberService, paymentsService and newOrderService.
        // Adding a dependency therefore means matching that constructor, not this class's field
        // order.
        Object services = Flows.viewModelFactory(() -> new MainViewModel(firmsService, accountService, settingsService, bonusesService, currentOrdersService, addressService, phoneNumberService, paymentsService, newOrderService, carClassesService, addressHistoryService, priceCalculationService, deepLinkService, socketManager, showDriversInteractor));
        return services;
    }
}
