/*
 * A measurement component that holds a main-thread handler, created on first use, and three helper
 * objects built with this service. It also posts elapsed-time tasks to the scheduler. isActive
 * always returns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class AnalyticsService extends MeasurementComponent {
   public Handler handler;
   public TickTask tickRunnable = new TickTask(this);
   public UpdateTask updateRunnable = new UpdateTask(this);
   public AppContext checkRunnable = new AppContext(this);

   public AnalyticsService(MeasurementRuntime runtime) {
      super(runtime);
   }

   public final void ensureHandler() {
      this.checkOnWorkerThread();
      // Created only once, on the main looper, after checkOnWorkerThread has run.
      if (this.handler == null) {
         this.handler = new MainThreadHandler(Looper.getMainLooper());
      }

   }

   public final void postElapsedTime() {
      ((SystemClockSource)this.app.clock).getClass();
      // The time since boot, counting deep sleep, is read on the calling thread and handed to a
      // LifecycleRunnable along with the value 1.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      this.getScheduler().enqueue(new LifecycleRunnable(this, elapsedRealtime, 1));
   }

   @Override
   public final boolean isActive() {
      return false;
   }
}
