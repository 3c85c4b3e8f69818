/*
 * Supplies a FavoritesSearchRepository on demand. Each get pulls the current favorite-address
 * repository and one-row search service from their holders, then builds a new repository from
 * them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesSearchProvider implements ValueHolder {

    public final ValueHolder<ItemRepository> favoriteAddressesProvider;
    public final ValueHolder<OneRowSearchService2> oneRowSearchProvider;
    public final FavoritesModule module;

    @Override
    public Object get() {
        final FavoritesModule module = this.module;
        final ItemRepository addressService = this.favoriteAddressesProvider.get();
        final OneRowSearchService2 oneRowSearchService = this.oneRowSearchProvider.get();
        // A null module ends get with an exception, but only after both holders have already been
        // asked for their values.
        if (module == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(addressService, "favoriteAddressesService");
        Intrinsics.checkNotNullParameter(oneRowSearchService, "oneRowSearchService");
        return Flows.checkNotNull(new FavoritesSearchRepository(addressService, oneRowSearchService));
    }

    public FavoritesSearchProvider(final FavoritesModule module, final ValueHolder<ItemRepository> favoriteAddressesProvider, final ValueHolder<OneRowSearchService2> oneRowSearchProvider) {
        this.module = module;
        this.favoriteAddressesProvider = favoriteAddressesProvider;
        this.oneRowSearchProvider = oneRowSearchProvider;
    }
}
