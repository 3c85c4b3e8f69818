/*
 * On each get, pulls the firm-choice interactor (FirmSearchViewModel) and a ResourceManager from
 * its two holders and returns a factory (Flows.viewModelFactory) building ServiceChooseViewModel
 * from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceChooserProvider implements ValueHolder {
  public final ServiceModule module;
  public final ValueHolder<FirmSearchViewModel> chooserProvider;
  public final ValueHolder<ResourceManager> resourcesProvider;

  public ServiceChooserProvider(ServiceModule serviceModule, ValueHolder<FirmSearchViewModel> valueHolder, ValueHolder<ResourceManager> valueHolder2) {
    this.module = serviceModule;
    this.chooserProvider = valueHolder;
    this.resourcesProvider = valueHolder2;
  }

  @Override
  public Object get() {
    ServiceModule serviceModule = this.module;
    FirmSearchViewModel serviceChooseInteractor = this.chooserProvider.get();
    ResourceManager resourcesManager2 = this.resourcesProvider.get();
    // getClass is called only so that a null module throws a NullPointerException, since the
    // module is not otherwise used; the next two checks throw if a holder returned null.
    serviceModule.getClass();
    Intrinsics.checkNotNullParameter(serviceChooseInteractor, "serviceChooseInteractor");
    Intrinsics.checkNotNullParameter(resourcesManager2, "resourcesManager");
    return Flows.viewModelFactory(() -> new ServiceChooseViewModel(serviceChooseInteractor, resourcesManager2));
  }
}
