/*
 * Returns the value of E() on es3.i's zza() result, read as cs3, narrowed to int.
 */
package unnamed;

public final class IntConfigProvider implements wj3 {
    public static final wj3 INSTANCE = new IntConfigProvider();

    @Override
    public final Object zza() {
        x04 contextHolder = ab3.a;
        return (int)((cs3) es3.i.zza()).E();
    }
}
