/*
 * Coroutine returning Unit whose L passes any throwable, together with field i, to me0.q and
 * reports it as handled.
 * (L is kotlinx's handleJobException and me0.q its handleCoroutineException(context, tx), which
 * hands the throwable to the context's exception handler; this is kotlinx's StandaloneCoroutine.)
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class LoggingSubscriber extends AbstractCoroutine<Unit> {
  public LoggingSubscriber(
      CoroutineContext parentContext,
      boolean handleExceptionAtParentContext
  ) {
    super(parentContext, true, handleExceptionAtParentContext);
  }

  @Override
  public boolean handleJobException(Throwable tx) {
    CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), tx);
    return true; // handled
  }
}
