/*
 * Makes a factory of CustomAddressViewModels (Flows.viewModelFactory) each time get is called. The
 * favorite-addresses repository, resource manager, settings service and address service are each
 * read from their ValueHolder on every call, so this class keeps no result between calls. They are
 * passed to the constructor by position, so their order must match that constructor.
 */
package unnamed;

public final class AddressesViewModelProvider implements ValueHolder {
    public final SettingsModule addressStore;

    public final ValueHolder<ItemRepository> favoriteAddressesProvider;

    public final ValueHolder<ResourceManager> resourcesManagerProvider;

    public final ValueHolder<SettingsService> settingsServiceProvider;

    public final ValueHolder<AddressService> addressServiceProvider;

    public AddressesViewModelProvider(SettingsModule addressStore,
                                      ValueHolder<ItemRepository> favoriteAddressesProvider,
                                      ValueHolder<ResourceManager> resourcesManagerProvider,
                                      ValueHolder<SettingsService> settingsServiceProvider,
                                      ValueHolder<AddressService> addressServiceProvider) {
        this.addressStore = addressStore;
        this.favoriteAddressesProvider = favoriteAddressesProvider;
        this.resourcesManagerProvider = resourcesManagerProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.addressServiceProvider = addressServiceProvider;
    }

    @Override
    public Object get() {
        ItemRepository favoriteAddressesService = this.favoriteAddressesProvider.get();
        ResourceManager resourcesManager = this.resourcesManagerProvider.get();
        SettingsService settingsService = this.settingsServiceProvider.get();
        AddressService addressService = this.addressServiceProvider.get();
        return Flows.viewModelFactory(new LazyCustomAddressViewModelProvider(
            favoriteAddressesService,
            resourcesManager,
            settingsService,
            addressService
        ));
    }
}
