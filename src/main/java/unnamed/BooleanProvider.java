/*
 * Single-method interface that answers a yes-or-no availability question through isAvailable.
 */
package unnamed;

public interface BooleanProvider {
    boolean isAvailable();
}
