/*
 * Gives a new ViewModelProvider.Factory on each get; it creates the car options view model
 * (CarOptionsViewModel) from the new order service, the settings service and the options source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryViewModelFactoryProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<NewOrderService> newOrderServiceProvider;
    public final ValueHolder<SettingsService> settingsServiceProvider;
    public final ValueHolder<OptionsSource> optionsServiceProvider;

    public OrderHistoryViewModelFactoryProvider(SettingsModule module, ValueHolder<NewOrderService> newOrderServiceProvider, ValueHolder<SettingsService> settingsServiceProvider, ValueHolder<OptionsSource> optionsServiceProvider) {
        this.module = module;
        this.newOrderServiceProvider = newOrderServiceProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.optionsServiceProvider = optionsServiceProvider;
    }

    @Override
    public Object get() {
        // The three services are fetched once per get, so every view model made by the returned
        // factory shares these same instances.
        NewOrderService newOrderService = this.newOrderServiceProvider.get();
        SettingsService settingsService = this.settingsServiceProvider.get();
        OptionsSource optionsService = this.optionsServiceProvider.get();
        // The module is used only for this call, which throws NullPointerException when the module
        // is null.
        this.module.getClass();
        // A provider that gives null fails here, with the parameter named, instead of later inside
        // CarOptionsViewModel.
        Intrinsics.checkNotNullParameter(newOrderService, "newOrderService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(optionsService, "optionsService");
        // The lambda captures the three locals; the factory calls it each time it must create the
        // view model.
        return Flows.viewModelFactory(() -> new CarOptionsViewModel(newOrderService, settingsService, optionsService));
    }
}
