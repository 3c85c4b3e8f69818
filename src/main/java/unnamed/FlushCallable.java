/*
 * Callable for the measurement worker: it prepares the owner's MeasurementService, checks that its
 * storage is initialised and in a valid state, and asserts that it runs on the worker thread.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FlushCallable implements Callable<byte[]> {

   public final AnalyticsHolder owner;

   public FlushCallable(AnalyticsHolder owner, AppParams params, String name) {
      this.owner = owner;
   }

   @Override
   public final byte[] call() {
      this.owner.service.prepare();
      MeasurementService service = this.owner.service;
      MeasurementService.checkInitialized(service.storage);
      MeasurementStorage storage = service.storage;
      storage.verifyState();
      storage.component.assertWorkerThread();
      throw null;
   }
}
