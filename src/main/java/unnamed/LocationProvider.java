/*
 * Supplies a Location2 through fetchPosition, which takes a continuation, and defines a constant
 * initialised to 0.
 */
package unnamed;

public interface LocationProvider {
    
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }
    
    Object fetchPosition(fy<? super Location2> continuation);
}
