/*
 * The screens' graph's settings view-model factory binding, built from the settings store
 * (ServiceProvider kind 0 over the settings service). No view model in the project takes that
 * store and no screen reads this binding, so get gives a factory that builds nothing: its create
 * throws IllegalArgumentException for every class it is asked for.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SettingsViewModelFactoryProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<?> settingsStoreProvider;

    public SettingsViewModelFactoryProvider(SettingsModule module, ValueHolder<?> settingsStoreProvider) {
        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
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
