/*
 * Ignores every suppressed throwable passed to it, so nothing is recorded.
 */
package unnamed;

public final class SuppressedExceptionHandler extends SuppressionStrategy {
    @Override
    public final void recordSuppressed(Throwable thrown, Throwable suppressed) {}
}
