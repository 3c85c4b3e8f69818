/*
 * Builds a LastRidesViewModel from three injected providers. Each get call pulls a fresh value
 * from every provider and checks each one for null. It then wraps the new view model through
 * hv2.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RidesViewModelProvider implements ValueHolder {
    public final SettingsModule module;
    public final ValueHolder<LastRidesRepository2> lastRidesRepository;
    public final ValueHolder<DriversService> dmInteractor;
    public final ValueHolder<NewOrderService> newOrderService;

    public RidesViewModelProvider(SettingsModule settingsModule, ValueHolder<LastRidesRepository2> valueHolder, ValueHolder<DriversService> valueHolder2, ValueHolder<NewOrderService> valueHolder3) {
        this.module = settingsModule;
        this.lastRidesRepository = valueHolder;
        this.dmInteractor = valueHolder2;
        this.newOrderService = valueHolder3;
    }

    @Override
    public Object get() {
        SettingsModule settingsModule = this.module;
        Object ridesRepository = this.lastRidesRepository.get();
        Object interactor = this.dmInteractor.get();
        Object orderService = this.newOrderService.get();
        if (settingsModule == null) {
            throw null;
        } else if (ridesRepository == null) {
            Intrinsics.checkNotNullParameter(ridesRepository, "lastRidesPagingRepository");
            throw null;
        } else if (interactor == null) {
            Intrinsics.checkNotNullParameter(interactor, "dmInteractor");
            throw null;
        } else if (orderService != null) {
            // The constructor takes the dependencies in the reverse order of the fields: order
            // service, then interactor, then repository.
            return Flows.viewModelFactory(() -> new LastRidesViewModel((NewOrderService) orderService, (DriversService) interactor, (LastRidesRepository2) ridesRepository));
        } else {
            Intrinsics.checkNotNullParameter(orderService, "newOrderService");
            throw null;
        }
    }
}
