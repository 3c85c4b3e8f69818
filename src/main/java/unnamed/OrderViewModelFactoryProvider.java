/*
 * Gives a new ViewModelProvider.Factory on each get; it creates the car options view model from
 * the settings service, the new-order service and the options service.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The raw ValueHolder type means get() returns Object, so a caller must cast the result to
 * ViewModelProvider.Factory.
 */
public final class OrderViewModelFactoryProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<SettingsService> settingsServiceProvider;
    public final ValueHolder<NewOrderService> newOrderServiceProvider;
    public final ValueHolder<OptionsSource> optionsServiceProvider;

    public OrderViewModelFactoryProvider(SettingsModule module, ValueHolder<SettingsService> settingsServiceProvider, ValueHolder<NewOrderService> newOrderServiceProvider, ValueHolder<OptionsSource> optionsServiceProvider) {
        this.module = module;
        this.settingsServiceProvider = settingsServiceProvider;
        this.newOrderServiceProvider = newOrderServiceProvider;
        this.optionsServiceProvider = optionsServiceProvider;
    }

    @Override
    public Object get() {
        // All three providers are asked again on each get() call, so every factory is built from
        // the instances they hand out at that moment. Nothing is cached between calls.
        SettingsService settingsService = this.settingsServiceProvider.get();
        NewOrderService newOrderService = this.newOrderServiceProvider.get();
        OptionsSource optionsService = this.optionsServiceProvider.get();
        // The result is thrown away. The call only throws NullPointerException when module is
        // null, and it does so before any factory is built.
        this.module.getClass();
        // Each check fails, naming the value, when its provider returned null.
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(newOrderService, "newOrderService");
        Intrinsics.checkNotNullParameter(optionsService, "optionsService");
        return Flows.viewModelFactory(new ProviderFactory2(settingsService, newOrderService, optionsService));
    }
}
