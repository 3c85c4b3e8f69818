/*
 * Supplies a type-address view-model factory on demand. Each get pulls the current favorite-address
 * repository and one-row search service from their holders, then builds a new factory from
 * them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesSearchProvider implements ValueHolder {

    public final ValueHolder<ItemRepository> favoriteAddressesProvider;
    public final ValueHolder<OneRowSearchService2> oneRowSearchProvider;
    public final SettingsModule module;

    @Override
    public Object get() {
        final SettingsModule module = this.module;
        final ItemRepository addressService = this.favoriteAddressesProvider.get();
        final OneRowSearchService2 oneRowSearchService = this.oneRowSearchProvider.get();
        // A null module ends get with an exception, but only after both holders have already been
        // asked for their values.
        if (module == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(addressService, "favoriteAddressesService");
        Intrinsics.checkNotNullParameter(oneRowSearchService, "oneRowSearchService");
        return Flows.viewModelFactory(new ViewModelFactoryProvider(addressService, oneRowSearchService));
    }

    public FavoritesSearchProvider(final SettingsModule module, final ValueHolder<ItemRepository> favoriteAddressesProvider, final ValueHolder<OneRowSearchService2> oneRowSearchProvider) {
        this.module = module;
        this.favoriteAddressesProvider = favoriteAddressesProvider;
        this.oneRowSearchProvider = oneRowSearchProvider;
    }
}
