/*
 * Singleton provider whose getValue forces AnalyticsFlags to initialise, then returns the current
 * value of the RequestFlags from RequestFlagSource.
 */
package unnamed;

public final class ConfigRequestSupplier implements ValueProvider2 {
	public static final ValueProvider2 INSTANCE = new ConfigRequestSupplier();

	@Override
	public final Object getValue() {
		// reading the field initialises AnalyticsFlags
		ContextHolder2 contextHolder = AnalyticsFlags.CONTEXT_HOLDER;
		// The cast assumes the source supplies a RequestFlags; any other type throws
		// ClassCastException.
		return ((RequestFlags) RequestFlagSource.SUPPLIER.getValue()).currentValue();
	}
}
