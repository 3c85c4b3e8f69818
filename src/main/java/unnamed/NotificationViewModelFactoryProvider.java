/*
 * Gives a new ViewModelProvider.Factory on each get; it creates the drivers (order rating) view
 * model from the driver lists service and the settings service.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewModelFactoryProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<DriversService> driversServiceProvider;
    public final ValueHolder<SettingsService> settingsServiceProvider;

    public NotificationViewModelFactoryProvider(SettingsModule module, ValueHolder<DriversService> driversServiceProvider, ValueHolder<SettingsService> settingsServiceProvider) {
        this.module = module;
        this.driversServiceProvider = driversServiceProvider;
        this.settingsServiceProvider = settingsServiceProvider;
    }

    @Override
    public Object get() {
        DriversService driversService = this.driversServiceProvider.get();
        SettingsService settingsService = this.settingsServiceProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(driversService, "driversService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        return Flows.viewModelFactory(new DriversViewModelAction(driversService, settingsService));
    }
}
