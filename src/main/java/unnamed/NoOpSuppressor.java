/*
 * Implements ny3.a as an empty method that discards both throwables.
 */
package unnamed;

public final class NoOpSuppressor extends ny3 {
    @Override
    public final void a(Throwable th, Throwable th2) {
    }
}
