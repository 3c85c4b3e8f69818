/*
 * Immutable holder for one int value, marked deprecated.
 */
package unnamed;

@Deprecated
public class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
