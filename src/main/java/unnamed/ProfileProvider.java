/*
 * Supplies ProfileConfig instances through one shared instance whose create call forwards to a
 * wrapped supplier built around ProfileConfigImpl.
 */
package unnamed;

public final class ProfileProvider implements Supplier<ProfileConfig> {

    public static ProfileProvider INSTANCE = new ProfileProvider();

    public final Supplier<ProfileConfig> delegate =
        SupplierWrappers.wrap(new com.google.android.gms.internal.measurement.i0<>(new ProfileConfigImpl()));

    @Override
    public final ProfileConfig create() {
        return delegate.create();
    }
}
