/*
 * Builds the price calculation service from the settings, current orders, account, firms and car
 * classes services, a new one on each get.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get makes a new PriceCalculationServiceImpl from the current values of the five holders;
 * nothing is cached here, so two gets give two instances.
 */
public final class PaymentsServiceProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<SettingsService> settingsServiceProvider;
    public final ValueHolder<CurrentOrdersService> currentOrdersServiceProvider;
    public final ValueHolder<AccountRepository> accountServiceProvider;
    /**
     * Typed AppComponent, yet handed to the service as its firms service.
     */
    public final ValueHolder<AppComponent> firmsServiceProvider;
    public final ValueHolder<CarClassesService> carClassesServiceProvider;

    public PaymentsServiceProvider(SettingsModule module, ValueHolder<SettingsService> settingsServiceProvider, ValueHolder<CurrentOrdersService> currentOrdersServiceProvider, ValueHolder<AccountRepository> accountServiceProvider, ValueHolder<AppComponent> firmsServiceProvider, ValueHolder<CarClassesService> carClassesServiceProvider) {
        this.module = module;
        this.settingsServiceProvider = settingsServiceProvider;
        this.currentOrdersServiceProvider = currentOrdersServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.firmsServiceProvider = firmsServiceProvider;
        this.carClassesServiceProvider = carClassesServiceProvider;
    }

    @Override
    public Object get() {
        // Each holder is read once per get, before any check, so a holder that throws stops the
        // build before the module or any argument is checked.
        SettingsService settingsService = this.settingsServiceProvider.get();
        CurrentOrdersService currentOrdersService = this.currentOrdersServiceProvider.get();
        AccountRepository accountService = this.accountServiceProvider.get();
        AppComponent firmsService = this.firmsServiceProvider.get();
        CarClassesService carClassesService = this.carClassesServiceProvider.get();
        // Only checks that the module is not null: a null module throws NullPointerException here,
        // and the module adds nothing else to the build.
        this.module.getClass();
        // A holder that returned null makes this throw, naming the argument, before the service is
        // created.
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(currentOrdersService, "currentOrdersService");
        Intrinsics.checkNotNullParameter(accountService, "accountService");
        Intrinsics.checkNotNullParameter(firmsService, "firmsService");
        Intrinsics.checkNotNullParameter(carClassesService, "carClassesService");
        // The settings service is cast to SettingsServiceImpl, so any other SettingsService makes
        // get throw ClassCastException.
        return new PriceCalculationServiceImpl((SettingsServiceImpl) settingsService, currentOrdersService, accountService, firmsService, carClassesService);
    }
}
