/*
 * Subclasses decide how two given throwables are recorded, one as suppressed.
 */
package unnamed;

public abstract class SuppressionStrategy {
    public abstract void recordSuppressed(Throwable th, Throwable th2);
}
