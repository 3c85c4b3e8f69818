/*
 * Builds the car classes service from the car classes repository, the firms service, the settings
 * service and the options service, a new one on each get.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each get builds a new CarClassesServiceImpl, whose constructor subscribes to firm events and may
 * start a load. Every call therefore yields a separate service with its own subscription.
 */
public final class CardServiceProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<CarClassesRepository> carClassesRepositoryProvider;
    public final ValueHolder<AppComponent> firmsServiceProvider;
    public final ValueHolder<SettingsService> settingsServiceProvider;
    public final ValueHolder<OptionsSource> optionsServiceProvider;

    public CardServiceProvider(SettingsModule module, ValueHolder<CarClassesRepository> carClassesRepositoryProvider, ValueHolder<AppComponent> firmsServiceProvider, ValueHolder<SettingsService> settingsServiceProvider, ValueHolder<OptionsSource> optionsServiceProvider) {
        this.module = module;
        this.carClassesRepositoryProvider = carClassesRepositoryProvider;
        this.firmsServiceProvider = firmsServiceProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.optionsServiceProvider = optionsServiceProvider;
    }

    @Override
    public Object get() {
        // The four dependencies are pulled from their providers on every call, before any check
        // runs.
        CarClassesRepository carClassesRepository = this.carClassesRepositoryProvider.get();
        AppComponent firmsService = this.firmsServiceProvider.get();
        SettingsService settingsService = this.settingsServiceProvider.get();
        OptionsSource optionsService = this.optionsServiceProvider.get();
        // The result is unused. The call only throws NullPointerException if module is null, and
        // the module takes no other part in building the service.
        this.module.getClass();
        // Each check throws with the parameter's name when a provider returned null, before the
        // service is constructed.
        Intrinsics.checkNotNullParameter(carClassesRepository, "carClassesRepository");
        Intrinsics.checkNotNullParameter(firmsService, "firmsService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(optionsService, "optionsService");
        return new CarClassesServiceImpl(carClassesRepository, firmsService, settingsService, optionsService);
    }
}
