/*
 * Shared wj3 whose zza returns the zza result of the vs3 obtained from xs3.i.
 */
package unnamed;

public final class jb3 implements wj3 {
    public static final wj3 a = new jb3();

    @Override
    public final Object zza() {
        // reading the field makes sure ab3 is initialised first
        x04 value = ab3.a;
        return ((vs3) xs3.i.zza()).zza();
    }
}
