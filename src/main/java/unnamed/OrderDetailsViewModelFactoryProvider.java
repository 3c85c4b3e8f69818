/*
 * The screens' graph's order details view-model factory binding, built from the current orders,
 * the order-details dependency (SelectionDriver), the settings service and the drivers service.
 * AuthorizedActivity reads it as its created-orders factory: get gives a factory of
 * CreatedOrdersViewModel, which takes those services from the authorized component itself.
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
        return Flows.viewModelFactory(CreatedOrdersViewModel::new);
    }
}
