/*
 * Stand-in for the RxJava copy's helper over atomic Cancellable2 fields (a copy of a library
 * internal that no file holds): dispose swaps in the DISPOSED marker and disposes what was there,
 * once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class m60 {
    public static final Cancellable2 DISPOSED = () -> {
    };

    public static boolean dispose(AtomicReference<Cancellable2> field) {
        Cancellable2 current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }
}
