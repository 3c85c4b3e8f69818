/*
 * Child of a Job whose z always returns false for every throwable.
 */
package unnamed;

public final class NonHandlingExceptionHandler extends k11 {
  @Override
  public boolean z(Throwable tx) {
    return false;
  }

  public NonHandlingExceptionHandler(Job parent) {
    super(parent);
  }
}
