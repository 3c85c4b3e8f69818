/*
 * Supplies a new bonuses view-model factory, wrapping a BonusStore, each time get is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BonusesFactoryProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<BonusStore> bonusesProvider;


    public BonusesFactoryProvider(SettingsModule module, ValueHolder<BonusStore> bonusesProvider) {
        this.module = module;
        this.bonusesProvider = bonusesProvider;
    }

    @Override
    public Object get() {
        SettingsModule settingsModule = module;
        BonusStore bonusStore = bonusesProvider.get();

        settingsModule.getClass();
        Intrinsics.checkNotNullParameter(bonusStore, "bonusesService");
        return Flows.viewModelFactory(new BonusesModelProvider(bonusStore));
    }
}
