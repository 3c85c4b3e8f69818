/*
 * Stand-in for the base of NoOpSuppressor (a copy of a library internal that no file holds): the
 * way one throwable is recorded as suppressed by another.
 */
package unnamed;

public abstract class ny3 {
    public abstract void a(Throwable th, Throwable th2);
}
