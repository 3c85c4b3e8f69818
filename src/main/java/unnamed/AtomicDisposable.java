/*
 * Holds one Cancellable2 in an atomic reference. dispose hands this holder to m60.dispose.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Cancellable2> implements Cancellable2 {
    
    public AtomicDisposable() {
    }
    
    public AtomicDisposable(Cancellable2 cancellable) {
        // lazySet stores the initial value with a release-only write instead of a full volatile
        // write.
        lazySet(cancellable);
    }
    
    @Override
    public void dispose() {
        m60.dispose(this);
    }
}
