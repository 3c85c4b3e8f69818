/*
 * Exposes one shared instance whose zza returns the vv3 supplied by a provider that yg3.a creates
 * once per instance.
 */
package unnamed;

public final class SingletonFlagsProvider implements ch3 {
    public static SingletonFlagsProvider instance = new SingletonFlagsProvider();
    public final ch3<vv3> provider = yg3.a(new com.google.android.gms.internal.measurement.i0<>(new uv3()));

    @Override
    public final Object zza() {
        return (vv3) provider.zza();
    }
}
