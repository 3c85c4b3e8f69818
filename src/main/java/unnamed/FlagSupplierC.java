/*
 * Returns isInterBlockIntent() of the Supplier held by GoogleServiceHolder, fetched anew on every
 * call.
 */
package unnamed;

public final class FlagSupplierC implements AnalyticsFlagProvider {

    public static final AnalyticsFlagProvider INSTANCE = new FlagSupplierC();

    @Override
    public final Object getValue() {
        return ((Supplier) GoogleServiceHolder.INSTANCE.getValue()).isInterBlockIntent();
    }
}
