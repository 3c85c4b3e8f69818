/*
 * A task wrapper that hands the implementation to InitializableTask and whose onInitialize always
 * returns false.
 */
package unnamed;

public final class NotAvailableWrapper extends InitializableTask {
    @Override
    public final boolean onInitialize() {
        return false;
    }

    public NotAvailableWrapper(AnalyticsService2 implementation) {
        super(implementation);
    }
}
