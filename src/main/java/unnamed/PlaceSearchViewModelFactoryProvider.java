/*
 * Gives a new ViewModelProvider.Factory on each get; it creates the payment methods selection view
 * model from the payments service and the bonuses service.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call to get builds a new factory for the payment methods view model from the two services;
 * the module takes no part beyond being checked for null.
 */
public final class PlaceSearchViewModelFactoryProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<PaymentsService> paymentsServiceProvider;
    public final ValueHolder<BonusStore> bonusesServiceProvider;

    public PlaceSearchViewModelFactoryProvider(SettingsModule module, ValueHolder<PaymentsService> paymentsServiceProvider, ValueHolder<BonusStore> bonusesServiceProvider) {
        this.module = module;
        this.paymentsServiceProvider = paymentsServiceProvider;
        this.bonusesServiceProvider = bonusesServiceProvider;
    }

    @Override
    public Object get() {
        // Both services are read from their providers on every get, so each factory holds whatever
        // instances the providers give at that moment.
        PaymentsService paymentsService = this.paymentsServiceProvider.get();
        BonusStore bonusesService = this.bonusesServiceProvider.get();
        // The return value is unused, but calling getClass on a null module throws
        // NullPointerException here, before any factory is made.
        this.module.getClass();
        // These checks throw at once if a provider returns null, so a missing service fails here
        // and not later inside the view model.
        Intrinsics.checkNotNullParameter(paymentsService, "paymentsService");
        Intrinsics.checkNotNullParameter(bonusesService, "bonusesService");
        // The lambda keeps both services and is handed to Flows.viewModelFactory, which turns it
        // into the factory returned.
        return Flows.viewModelFactory(new PaymentMethodsViewModelLambda(paymentsService, bonusesService));
    }
}
