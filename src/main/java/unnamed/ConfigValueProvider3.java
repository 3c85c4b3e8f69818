/*
 * Returns c() of the object from xv3.i's zza(), read as wv3.
 */
package unnamed;

public final class ConfigValueProvider3 implements wj3 {
    public static final wj3 INSTANCE = new ConfigValueProvider3();

    @Override
    public final Object zza() {
        x04 contextHolder2 = ab3.a;
        return ((wv3) xv3.i.zza()).c();
    }
}
