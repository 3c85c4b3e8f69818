/*
 * The app graph's account view-model factory binding, built from the phone filter (firms and
 * account services), the module's input mapper, the deep link service and the firms and account
 * services. No view model in the project takes these dependencies and no screen reads this
 * binding, so get gives a factory that builds nothing: its create throws IllegalArgumentException
 * for every class it is asked for.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AccountViewModelFactoryProvider implements ValueHolder {
    public final ServiceModule module;
    public final ValueHolder<?> phoneFilterProvider;
    public final ValueHolder<?> inputMapperProvider;
    public final ValueHolder<DeepLinkService> deepLinkServiceProvider;
    public final ValueHolder<AppComponent> firmsServiceProvider;
    public final ValueHolder<AccountRepository> accountServiceProvider;

    public AccountViewModelFactoryProvider(ServiceModule module, ValueHolder<?> phoneFilterProvider, ValueHolder<?> inputMapperProvider, ValueHolder<DeepLinkService> deepLinkServiceProvider, ValueHolder<AppComponent> firmsServiceProvider, ValueHolder<AccountRepository> accountServiceProvider) {
        this.module = module;
        this.phoneFilterProvider = phoneFilterProvider;
        this.inputMapperProvider = inputMapperProvider;
        this.deepLinkServiceProvider = deepLinkServiceProvider;
        this.firmsServiceProvider = firmsServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public Object get() {
        this.module.getClass();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
            }
        };
    }
}
