/*
 * Singleton supplier whose zza reads es3.i, casts it to cs3, and returns its z value.
 */
package unnamed;

public final class FlagProvider implements wj3 {
    public static final wj3 INSTANCE = new FlagProvider();

    @Override
    public final Object zza() {
        x04 ignored = ab3.a;
        return ((cs3) es3.i.zza()).z();
    }
}
