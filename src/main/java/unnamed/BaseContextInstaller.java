/*
 * Installs the secondary code of the app into the class loader of the base context, called from
 * attachBaseContext. The runtime this app targets (ART) loads every dex file of the package by
 * itself, so there is nothing to add and the call only records that.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class BaseContextInstaller {
    public static boolean installed;

    private BaseContextInstaller() {
    }

    public static void install(Context context) {
        if (installed) {
            return;
        }
        installed = true;
        Log.i("BaseContextInstaller", "VM loads all app code itself, nothing to install for " + context.getPackageName());
    }
}
