/*
 * Declares three boolean queries: enabled, ready and visible.
 */
package unnamed;

public interface StateChecker {
    boolean isEnabled();

    boolean isReady();

    boolean isVisible();
}
