/*
 * One-method check reporting whether something is ready to use.
 */
package unnamed;

public interface ReadinessCheck {
    boolean isReady();
}
