/*
 * Provider that builds the bonuses screen's view-model factory on demand from three other
 * providers (Flows.viewModelFactory).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KcServiceProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<BonusStore> bonusesProvider;
    public final ValueHolder<AppComponent> firmsProvider;
    public final ValueHolder<SettingsService> settingsProvider;

    public KcServiceProvider(SettingsModule settingsModule, ValueHolder<BonusStore> bonusesProvider, ValueHolder<AppComponent> firmsProvider, ValueHolder<SettingsService> settingsProvider) {
        this.module = settingsModule;
        this.bonusesProvider = bonusesProvider;
        this.firmsProvider = firmsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // All three dependencies are fetched on every get, so each call wraps a newly built
        // BonusesViewModel factory rather than a shared one.
        BonusStore bonusesService = this.bonusesProvider.get();
        AppComponent firmsService = this.firmsProvider.get();
        SettingsService settingsService = this.settingsProvider.get();
        // A null from any provider fails here, before the factory is made.
        Intrinsics.checkNotNullParameter(bonusesService, "bonusesService");
        Intrinsics.checkNotNullParameter(firmsService, "firmsService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        return Flows.viewModelFactory(() -> new BonusesViewModel(bonusesService, firmsService, settingsService));
    }
}
