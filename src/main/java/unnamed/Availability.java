/*
 * Exposes two yes-or-no checks: whether something is available and whether it is ready.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();

    boolean isReady();
}
