/*
 * Zero-argument Kotlin function that captures four dependencies. On each invoke it builds a new
 * CustomAddressViewModel from them in the same order. It creates no instance until invoked and
 * caches none.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyCustomAddressViewModelProvider extends Lambda implements Function0 {
    public final ItemRepository ctx;
    public final ResourceManager dispatcher;
    public final SettingsService settings;
    public final AddressService logger;

    public LazyCustomAddressViewModelProvider(ItemRepository ctx, ResourceManager dispatcherProvider, SettingsService settings, AddressService addressService) {
        super(0);
        this.ctx = ctx;
        this.dispatcher = dispatcherProvider;
        this.settings = settings;
        this.logger = addressService;
    }

    @Override
    public Object invoke() {
        return new CustomAddressViewModel(this.ctx, this.dispatcher, this.settings, this.logger);
    }
}
