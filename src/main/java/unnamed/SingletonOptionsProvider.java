/*
 * Exposes one shared instance whose zza returns the rw3 supplied by a provider that yg3.a creates
 * once per instance.
 */
package unnamed;

public final class SingletonOptionsProvider implements ch3 {
    public static SingletonOptionsProvider instance = new SingletonOptionsProvider();
    public final ch3<rw3> provider = yg3.a(new com.google.android.gms.internal.measurement.i0<>(new uw3()));

    @Override
    public final Object zza() {
        return (rw3) provider.zza();
    }
}
