/*
 * Supplies a new bonuses view-model factory, wrapping a BonusStore, each time get is called.
 */
package unnamed;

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
        m01.f(bonusStore, "bonusesService");
        return Flows.viewModelFactory(new BonusesViewModelFactory(bonusStore));
    }
}
