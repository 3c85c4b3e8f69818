/*
 * Singleton whose zza returns the value of a delegate built once in the constructor, cast to jv3;
 * the delegate wraps an iv3 in i0 through yg3.a.
 */
package unnamed;

public final class SessionProvider implements ch3 {
    public final ch3<jv3> delegate;

    public static SessionProvider INSTANCE = new SessionProvider();

    public SessionProvider() {
        this.delegate = yg3.a(new com.google.android.gms.internal.measurement.i0<>(new iv3()));
    }

    @Override
    public final Object zza() {
        return (jv3) delegate.zza();
    }
}
