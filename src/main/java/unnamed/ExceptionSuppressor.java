/*
 * Abstract hook that attaches a suppressed throwable to a primary one.
 */
package unnamed;

public abstract class ExceptionSuppressor {
  public abstract void addSuppressed(Throwable primary, Throwable suppressed);
}
