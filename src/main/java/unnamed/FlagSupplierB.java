/*
 * Returns isBlockIntent() of the Supplier held by GoogleServiceHolder, fetched anew on every call.
 */
package unnamed;

public final class FlagSupplierB implements AnalyticsFlagProvider {

    public static final AnalyticsFlagProvider INSTANCE = new FlagSupplierB();
    @Override
    public final Object getValue() {
        return ((Supplier) GoogleServiceHolder.INSTANCE.getValue()).isBlockIntent();
    }

}
