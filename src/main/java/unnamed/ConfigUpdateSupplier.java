/*
 * Singleton provider whose getValue forces AnalyticsFlags to initialise, then returns the current
 * value of the UpdateFlags from UpdateFlagSource.
 */
package unnamed;

public final class ConfigUpdateSupplier implements ValueProvider2 {
	public static final ValueProvider2 INSTANCE = new ConfigUpdateSupplier();

	@Override
	public final Object getValue() {
		// reading the field initialises AnalyticsFlags
		ContextHolder2 contextHolder = AnalyticsFlags.CONTEXT_HOLDER;
		return ((UpdateFlags) UpdateFlagSource.SUPPLIER.getValue()).currentValue();
	}
}
