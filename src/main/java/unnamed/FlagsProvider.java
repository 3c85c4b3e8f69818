/*
 * Shared singleton whose value comes from calling resolve() on the ConfigInt that
 * GoogleServiceHolder2 holds. It is read again on every call.
 */
package unnamed;

public final class FlagsProvider implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new FlagsProvider();

	@Override
	public final Object getValue() {
        // Reading the field makes sure AnalyticsFlags is initialized first
        ContextHolder2 holder = AnalyticsFlags.holder;
        return ((ConfigInt) GoogleServiceHolder2.INSTANCE.getValue()).resolve();
    }
}
