/*
 * Base xn3 whose clone and final zza always throw UnsupportedOperationException, so subclasses
 * must override clone to support copying.
 */
package unnamed;

public abstract class NonCloneableBase implements xn3 {
    @Override
    public Object clone() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public final xn3 zza() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
