/*
 * Coroutine returning Unit whose L passes any throwable, together with field i, to me0.q and
 * reports it as handled.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.AbstractCoroutine;

public class LoggingSubscriber extends AbstractCoroutine<Unit> {
  public LoggingSubscriber(
      CoroutineContext parentContext,
      boolean handleExceptionAtParentContext
  ) {
    super(parentContext, true, handleExceptionAtParentContext);
  }

  @Override
  public boolean L(Throwable tx) {
    me0.q(i, tx);
    return true; // handled
  }
}
