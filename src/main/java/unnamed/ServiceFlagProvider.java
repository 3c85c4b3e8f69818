/*
 * Singleton supplier whose zza reads xu3.i, casts it to jv3, and returns its zza value.
 */
package unnamed;

public final class ServiceFlagProvider implements wj3 {
    public static final wj3 INSTANCE = new ServiceFlagProvider();

    @Override
    public final Object zza() {
        x04 ignored = ab3.a;
        return ((jv3) xu3.i.zza()).zza();
    }
}
