/*
 * Singleton whose zza returns the value of a delegate built once in the constructor, cast to
 * ServiceConfig; the delegate wraps a zv3 in i0 through yg3.a.
 */
package unnamed;

public final class ConfigProvider3 implements ch3 {

    public static ConfigProvider3 INSTANCE = new ConfigProvider3();
    public final ch3<ServiceConfig> delegate;


    public ConfigProvider3() {
        this.delegate = yg3.a(new com.google.android.gms.internal.measurement.i0<>(new zv3()));
    }

    @Override
    public final Object zza() {
        return (ServiceConfig) delegate.zza();
    }
}
