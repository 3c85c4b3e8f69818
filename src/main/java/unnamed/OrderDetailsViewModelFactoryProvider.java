/*
 * The screens' graph's order details view-model factory binding, built from the current orders,
 * the order-details dependency (SelectionDriver), the settings service and the drivers service.
 * No view model in the project takes these dependencies and no screen reads this binding, so get
 * gives a factory that builds nothing: its create throws IllegalArgumentException for every class
 * it is asked for.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class OrderDetailsViewModelFactoryProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<CurrentOrdersService> currentOrdersServiceProvider;
    public final ValueHolder<SelectionDriver> selectionDriverProvider;
    public final ValueHolder<SettingsService> settingsServiceProvider;
    public final ValueHolder<DriversService> driversServiceProvider;

    public OrderDetailsViewModelFactoryProvider(SettingsModule module, ValueHolder<CurrentOrdersService> currentOrdersServiceProvider, ValueHolder<SelectionDriver> selectionDriverProvider, ValueHolder<SettingsService> settingsServiceProvider, ValueHolder<DriversService> driversServiceProvider) {
        this.module = module;
        this.currentOrdersServiceProvider = currentOrdersServiceProvider;
        this.selectionDriverProvider = selectionDriverProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.driversServiceProvider = driversServiceProvider;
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
