/*
 * Declares reading a count and resetting it.
 */
package unnamed;

public interface TimerControl {
    int getCount();

    void reset();
}
