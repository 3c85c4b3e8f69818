/*
 * Callable that queries the analytics store for the app id in args with key and value. Mode 0 runs
 * queryEntries, and any other mode runs queryFilteredEntries.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseCallable implements Callable {
   public final int mode;
   public final String key;
   public final String value;
   public final AnalyticsHolder database;
   public final AppMetadata2 args;

   @Override
   public final Object call() {
      switch (mode) {
         case 0: {
            // ensureInitialized runs before getStore on every call, whichever query is chosen.
            database.service.ensureInitialized();
            return database.service.getStore().queryEntries(args.appId, key, value);
         }
         default: {
            database.service.ensureInitialized();
            return database.service.getStore().queryFilteredEntries(args.appId, key, value);
         }
      }
   }

   public DatabaseCallable(AnalyticsHolder database, AppMetadata2 args, String key, String value, final int mode) {
      // Every mode stores the same four fields; the mode only affects which query call() runs.
      this.mode = mode;
      if (mode != 1) {
         this.database = database;
         this.args = args;
         this.key = key;
         this.value = value;
         return;
      }
      this.database = database;
      this.args = args;
      this.key = key;
      this.value = value;
   }
}
