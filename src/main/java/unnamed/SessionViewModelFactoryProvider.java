/*
 * Gives a new ViewModelProvider.Factory on each get; it creates the favorite addresses view model
 * from the favorite addresses service, the resource manager and the main-thread handler.
 */
package unnamed;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class SessionViewModelFactoryProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<ItemRepository> favoriteAddressesServiceProvider;
    public final ValueHolder<ResourceManager> resourcesManagerProvider;
    public final ValueHolder<Handler> mainHandlerProvider;

    public SessionViewModelFactoryProvider(SettingsModule module, ValueHolder<ItemRepository> favoriteAddressesServiceProvider, ValueHolder<ResourceManager> resourcesManagerProvider, ValueHolder<Handler> mainHandlerProvider) {
        this.module = module;
        this.favoriteAddressesServiceProvider = favoriteAddressesServiceProvider;
        this.resourcesManagerProvider = resourcesManagerProvider;
        this.mainHandlerProvider = mainHandlerProvider;
    }

    @Override
    public Object get() {
        ItemRepository favoriteAddressesService = this.favoriteAddressesServiceProvider.get();
        ResourceManager resourcesManager = this.resourcesManagerProvider.get();
        Handler mainHandler = this.mainHandlerProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(favoriteAddressesService, "favoriteAddressesService");
        Intrinsics.checkNotNullParameter(resourcesManager, "resourcesManager");
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
        return Flows.viewModelFactory(new HandlerBoundFactory(favoriteAddressesService, resourcesManager, mainHandler));
    }
}
