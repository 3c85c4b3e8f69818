/*
 * Declares a loader that delivers a list of LoadedAddress through a ResultContinuation;
 * initialValue is always 0.
 */
package unnamed;

import java.util.List;

public interface LoadableAddresses {
    int initialValue = computeInitialValue();

    static int computeInitialValue() {
        return 0;
    }

    Object loadAddresses(ResultContinuation<? super List<LoadedAddress>> continuation);
}
