/*
 * Singleton provider whose getValue forces AnalyticsFlags to initialise, then returns the current
 * value of the ResponseFlags from ResponseFlagSource.
 */
package unnamed;

public final class ConfigResponseSupplier implements ValueProvider2 {
	public static final ValueProvider2 INSTANCE = new ConfigResponseSupplier();

	@Override
	public final Object getValue() {
		// reading the field initialises AnalyticsFlags
		ContextHolder2 contextHolder = AnalyticsFlags.CONTEXT_HOLDER;
		return ((ResponseFlags) ResponseFlagSource.SUPPLIER.getValue()).currentValue();
	}
}
