/*
 * On each get(), takes a DriversService from serviceProvider, wraps it in a ServiceFactoryFunction
 * and returns what hv2.a makes of that.
 */
package unnamed;

public final class SessionServiceProvider implements sz1 {
    public final SettingsModule factory;

    public final sz1<DriversService> serviceProvider;

    @Override
    public Object get() {
        SettingsModule factory = this.factory;
        // The service is requested on every call rather than held from construction.
        DriversService service = serviceProvider.get();
        factory.getClass();
        m01.f(service, "service");
        return hv2.a(new ServiceFactoryFunction(service));
    }

    public SessionServiceProvider(SettingsModule factory, sz1<DriversService> serviceProvider) {
        this.factory = factory;
        this.serviceProvider = serviceProvider;
    }
}
