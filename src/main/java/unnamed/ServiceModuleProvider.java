/*
 * Each get pulls a DataService from the wrapped holder and returns a new DataServiceRepository
 * built around it, passed through ProvisionChecks.checkNotNull. Nothing is cached between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceModuleProvider implements ValueHolder {
    public final ServiceModule factory;
    public final ValueHolder<DataService> provider;

    public ServiceModuleProvider(ServiceModule factory, ValueHolder<DataService> provider) {
        super();
        this.factory = factory;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ServiceModule factory = this.factory;
        DataService service = this.provider.get();
        // getClass forces a NullPointerException when factory is null.
        factory.getClass();
        Intrinsics.checkNotNullParameter(service, "service");
        return ProvisionChecks.checkNotNull(new DataServiceRepository(service));
    }
}
