/*
 * Supplies a Location2 through fetchPosition, which takes a continuation, and defines a constant
 * initialised to 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LocationProvider {
    
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }
    
    Object fetchPosition(Continuation<? super Location2> continuation);
}
