/*
 * Gives a new ViewModelProvider.Factory on each get; it creates the nearest-firms view model
 * (NearestServicesViewModel) from the firm-choice interactor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FirmListViewModelFactoryProvider implements ValueHolder {
    public final ServiceModule module;
    public final ValueHolder<FirmSearchViewModel> interactorProvider;

    public FirmListViewModelFactoryProvider(ServiceModule module, ValueHolder<FirmSearchViewModel> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        FirmSearchViewModel interactor = this.interactorProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        return Flows.viewModelFactory(() -> new NearestServicesViewModel(interactor));
    }
}
