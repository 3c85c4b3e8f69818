/*
 * Records suppressed exceptions per outer exception, keeping a list of them for each.
 */
package unnamed;

public final class SuppressionRecorder extends SuppressionStrategy {
    public final ThrowableListMap suppressed = new ThrowableListMap(1);

    @Override
    public final void recordSuppressed(Throwable exception, Throwable suppressedException) {
        // The self check runs first, so passing null for both arguments throws
        // IllegalArgumentException rather than NullPointerException.
        if (suppressedException == exception) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressedException);
        }
        if (suppressedException != null) {
            suppressed.listFor(exception).add(suppressedException);
        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}
