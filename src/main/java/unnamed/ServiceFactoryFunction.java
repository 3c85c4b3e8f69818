/*
 * Zero-argument function that builds a fresh DriverManagementViewModel over the captured
 * DriversService on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceFactoryFunction extends Lambda implements Function0 {
    public final DriversService receiver;

    public ServiceFactoryFunction(DriversService driversService) {
        super(0);
        this.receiver = driversService;
    }

    @Override
    public Object invoke() {
        return new DriverManagementViewModel(this.receiver);
    }
}
