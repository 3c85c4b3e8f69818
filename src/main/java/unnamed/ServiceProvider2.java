/*
 * Supplies BooleanProvider instances through one shared instance whose create call forwards to a
 * wrapped supplier built around BooleanProviderImpl.
 */
package unnamed;

public final class ServiceProvider2 implements Supplier<BooleanProvider> {

    public static ServiceProvider2 INSTANCE = new ServiceProvider2();

    public final Supplier<BooleanProvider> delegate =
        SupplierWrappers.wrap(new com.google.android.gms.internal.measurement.i0<>(new BooleanProviderImpl()));

    @Override
    public final BooleanProvider create() {
        return delegate.create();
    }
}
