/*
 * Declares a loader that delivers a list of LoadedAddress through a ResultContinuation;
 * initialValue is always 0.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LoadableAddresses {
    int initialValue = computeInitialValue();

    static int computeInitialValue() {
        return 0;
    }

    // A suspend function: the loaded addresses are Address2, delivered through the coroutine's
    // Continuation.
    Object loadAddresses(Continuation<? super List<Address2>> continuation);
}
