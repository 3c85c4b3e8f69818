/*
 * Lazily builds one shared dr1 and returns it from every later call. Creation and reads happen
 * under the registry's lock, so concurrent first calls still create a single instance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class HelperRegistry {
    public static HelperRegistry instance = new HelperRegistry();
    public dr1 helper = null;

    @RecentlyNonNull
    public static dr1 getHelper(@RecentlyNonNull Context context) {
        HelperRegistry helperRegistry = instance;
        dr1 helper;
        synchronized (helperRegistry) {
            if (helperRegistry.helper == null) {
                // Keeps the application context when one exists and falls back to the given
                // context; contexts passed on later calls are not used.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                helperRegistry.helper = new dr1(appContext);
            }
            helper = helperRegistry.helper;
        }
        return helper;
    }
}
