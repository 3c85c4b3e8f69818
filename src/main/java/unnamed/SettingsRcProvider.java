/*
 * Provider whose get reads a SettingsService from the held provider and returns Flows.viewModelFactory
 * around a new ScreenStateFactory2 built on that service. The SettingsModule is touched only
 * through getClass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRcProvider implements ValueHolder {
    public final SettingsModule module;

    public SettingsRcProvider(SettingsModule settingsModule, ValueHolder<SettingsService> provider) {
        module = settingsModule;
        settingsServiceProvider = provider;
    }

    public final ValueHolder<SettingsService> settingsServiceProvider;

    @Override
    public final Object get() {
        SettingsModule module = this.module;
        // The service is fetched on every get, so each call builds a new factory.
        Object obj = settingsServiceProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(obj, "settingsService");
        return Flows.viewModelFactory(new ScreenStateFactory2((SettingsService) obj));
    }
}
