/*
 * Tells whether the device runs API level 27 or newer, evaluated once at class initialization.
 */
package unnamed;

import android.os.Build;

public interface VersionCheck {

    boolean IS_API_27_OR_NEWER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
