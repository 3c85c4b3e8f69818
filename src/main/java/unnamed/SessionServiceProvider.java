/*
 * On each get(), takes a DriversService from serviceProvider, wraps it in a ServiceFactoryFunction
 * and returns what hv2.a makes of that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionServiceProvider implements ValueHolder {
    public final SettingsModule factory;

    public final ValueHolder<DriversService> serviceProvider;

    @Override
    public Object get() {
        SettingsModule factory = this.factory;
        // The service is requested on every call rather than held from construction.
        DriversService service = serviceProvider.get();
        factory.getClass();
        Intrinsics.checkNotNullParameter(service, "service");
        return Flows.viewModelFactory(new ServiceFactoryFunction(service));
    }

    public SessionServiceProvider(SettingsModule factory, ValueHolder<DriversService> serviceProvider) {
        this.factory = factory;
        this.serviceProvider = serviceProvider;
    }
}
