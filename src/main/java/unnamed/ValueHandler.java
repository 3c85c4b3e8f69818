/*
 * Receives values either by process, which takes a Continuation, or by plain accept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueHandler {
  Object process(Object obj, Continuation<? super Unit> continuation);

  void accept(Object obj);
}
