/*
 * Holds one integer constant, DEFAULT_VALUE, set to zero when the class initializes.
 */
package unnamed;

public final class DefaultConstants extends ConstantsBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
