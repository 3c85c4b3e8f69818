/*
 * An Executor whose execute and toString both throw on any call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
  @Override
  public void execute(Runnable r) {
    throw null;
  }

  @Override
  public String toString() {
    throw null;
  }
}
