/*
 * On each get, pulls a ServiceChooseItem and a ResourceManager from its two holders, builds a new
 * ServiceChooserState from them and wraps it with Flows.create.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceChooserProvider implements ValueHolder {
  public final ServiceModule module;
  public final ValueHolder<ServiceChooseItem> chooserProvider;
  public final ValueHolder<ResourceManager> resourcesProvider;

  public ServiceChooserProvider(ServiceModule serviceModule, ValueHolder<ServiceChooseItem> valueHolder, ValueHolder<ResourceManager> valueHolder2) {
    this.module = serviceModule;
    this.chooserProvider = valueHolder;
    this.resourcesProvider = valueHolder2;
  }

  @Override
  public Object get() {
    ServiceModule serviceModule = this.module;
    ServiceChooseItem serviceChooseInteractor = this.chooserProvider.get();
    ResourceManager resourcesManager2 = this.resourcesProvider.get();
    // getClass is called only so that a null module throws a NullPointerException, since the
    // module is not otherwise used; the next two checks throw if a holder returned null.
    serviceModule.getClass();
    Intrinsics.checkNotNullParameter(serviceChooseInteractor, "serviceChooseInteractor");
    Intrinsics.checkNotNullParameter(resourcesManager2, "resourcesManager");
    return Flows.create(new ServiceChooserState(serviceChooseInteractor, resourcesManager2));
  }
}
