/*
 * Runs the subclass's doWork after lowering the calling thread to background priority.
 */
package unnamed;

import android.os.Process;

public abstract class BackgroundRunnable implements Runnable {

  public abstract void doWork();

  @Override
  public final void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    doWork();
  }
}
