/*
 * Builds the new-order service (the order being put together on the main screen) from the
 * services it reads and writes, a new one on each get.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The holders are kept, and get is called on them only when this provider's own get runs, so no
 * service is resolved before it is needed.
 */
public final class OrderManagerProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<CurrentOrdersService> currentOrdersServiceProvider;
    public final ValueHolder<AccountRepository> accountServiceProvider;
    /**
     * Holds an AppComponent, which the new order service takes as its firms service.
     */
    public final ValueHolder<AppComponent> firmsServiceProvider;
    public final ValueHolder<PaymentsService> paymentsServiceProvider;
    public final ValueHolder<GooglePayService> googlePayServiceProvider;
    public final ValueHolder<Callback3> priceCalculationServiceProvider;
    public final ValueHolder<SettingsService> settingsServiceProvider;
    public final ValueHolder<OptionsSource> optionsServiceProvider;
    public final ValueHolder<CarClassesService> carClassesServiceProvider;

    public OrderManagerProvider(SettingsModule module, ValueHolder<CurrentOrdersService> currentOrdersServiceProvider, ValueHolder<AccountRepository> accountServiceProvider, ValueHolder<AppComponent> firmsServiceProvider, ValueHolder<PaymentsService> paymentsServiceProvider, ValueHolder<GooglePayService> googlePayServiceProvider, ValueHolder<Callback3> priceCalculationServiceProvider, ValueHolder<SettingsService> settingsServiceProvider, ValueHolder<OptionsSource> optionsServiceProvider, ValueHolder<CarClassesService> carClassesServiceProvider) {
        this.module = module;
        this.currentOrdersServiceProvider = currentOrdersServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.firmsServiceProvider = firmsServiceProvider;
        this.paymentsServiceProvider = paymentsServiceProvider;
        this.googlePayServiceProvider = googlePayServiceProvider;
        this.priceCalculationServiceProvider = priceCalculationServiceProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.optionsServiceProvider = optionsServiceProvider;
        this.carClassesServiceProvider = carClassesServiceProvider;
    }

    @Override
    public Object get() {
        // Each holder is queried once per call. Whether it gives a shared instance or a fresh one
        // depends on that holder.
        CurrentOrdersService currentOrdersService = this.currentOrdersServiceProvider.get();
        AccountRepository accountService = this.accountServiceProvider.get();
        AppComponent firmsService = this.firmsServiceProvider.get();
        PaymentsService paymentsService = this.paymentsServiceProvider.get();
        GooglePayService googlePayService = this.googlePayServiceProvider.get();
        Callback3 priceCalculationService = this.priceCalculationServiceProvider.get();
        SettingsService settingsService = this.settingsServiceProvider.get();
        OptionsSource optionsService = this.optionsServiceProvider.get();
        CarClassesService carClassesService = this.carClassesServiceProvider.get();
        // The module is used only for this call, which throws NullPointerException when the module
        // is null.
        this.module.getClass();
        // Each check throws, naming the service, when a holder gave null, so a missing dependency
        // fails here and not inside NewOrderServiceImpl. The constructor below takes the services
        // in its own order: the account service comes fifth and the firms service last, so the
        // argument order must not simply follow the order of the fields.
        Intrinsics.checkNotNullParameter(currentOrdersService, "currentOrdersService");
        Intrinsics.checkNotNullParameter(accountService, "accountService");
        Intrinsics.checkNotNullParameter(firmsService, "firmsService");
        Intrinsics.checkNotNullParameter(paymentsService, "paymentsService");
        Intrinsics.checkNotNullParameter(googlePayService, "googlePayService");
        Intrinsics.checkNotNullParameter(priceCalculationService, "priceCalculationService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(optionsService, "optionsService");
        Intrinsics.checkNotNullParameter(carClassesService, "carClassesService");
        // The firms service is what tells the order whether the app is connected and signed in.
        return new NewOrderServiceImpl(currentOrdersService, paymentsService, googlePayService, priceCalculationService, accountService, settingsService, optionsService, carClassesService, firmsService);
    }
}
