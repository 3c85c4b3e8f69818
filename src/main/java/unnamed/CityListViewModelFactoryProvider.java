/*
 * Gives a new ViewModelProvider.Factory on each get; it creates the view model that
 * LazyBonusResourcesFactory builds from the resource manager and the bonuses store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CityListViewModelFactoryProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<ResourceManager> resourceManagerProvider;
    public final ValueHolder<BonusStore> bonusStoreProvider;

    public CityListViewModelFactoryProvider(SettingsModule module, ValueHolder<ResourceManager> resourceManagerProvider, ValueHolder<BonusStore> bonusStoreProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.bonusStoreProvider = bonusStoreProvider;
    }

    @Override
    public Object get() {
        ResourceManager resourceManager = this.resourceManagerProvider.get();
        BonusStore bonusStore = this.bonusStoreProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(bonusStore, "bonusStore");
        return Flows.viewModelFactory(new LazyBonusResourcesFactory(resourceManager, bonusStore));
    }
}
