/*
 * Supplies the SDK version read from the analytics flag provider, narrowed to an int on each
 * getValue call.
 */
package unnamed;

public final class SdkVersionSupplier implements ValueProvider2 {
    public static final ValueProvider2 instance = new SdkVersionSupplier();

    @Override
    public final Object getValue() {
        ServiceHolder holder = GoogleServiceHolder2.INSTANCE;
        return (int) ((AnalyticsFlags) FlagProviders.analyticsFlags.getValue()).getSdkVersion();
    }
}
