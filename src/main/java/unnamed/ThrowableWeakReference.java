/*
 * Weakly refers to a Throwable while giving it identity-based equality, so these references can
 * serve as keys in hash-based collections.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakReference(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        // The identity hash is captured once and never recomputed, which keeps hashCode stable
        // after the referent is collected.
        if (th != null) {
            this.identityHash = System.identityHashCode(th);
            return;
        }
        throw new NullPointerException("The referent cannot be null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableWeakReference throwableWeakReference = (ThrowableWeakReference) obj;
        // Equal only when both hashes match and both point at the very same object, compared by
        // reference.
        return this.identityHash == throwableWeakReference.identityHash && get() == throwableWeakReference.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
