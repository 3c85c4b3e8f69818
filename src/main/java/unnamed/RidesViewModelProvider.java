/*
 * Builds a LastRidesViewModel from three injected providers. Each get call pulls a fresh value
 * from every provider and checks each one for null. It then wraps the new view model through
 * hv2.a.
 */
package unnamed;

public final class RidesViewModelProvider implements sz1 {
    public final SettingsModule module;
    public final sz1<LastRidesRepository2> lastRidesRepository;
    public final sz1<DriversService> dmInteractor;
    public final sz1<NewOrderService> newOrderService;

    public RidesViewModelProvider(SettingsModule settingsModule, sz1<LastRidesRepository2> valueHolder, sz1<DriversService> valueHolder2, sz1<NewOrderService> valueHolder3) {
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
            m01.f(ridesRepository, "lastRidesPagingRepository");
            throw null;
        } else if (interactor == null) {
            m01.f(interactor, "dmInteractor");
            throw null;
        } else if (orderService != null) {
            // The constructor takes the dependencies in the reverse order of the fields: order
            // service, then interactor, then repository.
            return hv2.a(new LastRidesViewModel((NewOrderService) orderService, (DriversService) interactor, (LastRidesRepository2) ridesRepository));
        } else {
            m01.f(orderService, "newOrderService");
            throw null;
        }
    }
}
