/*
 * Tells whether a runtime permission is granted, from a context or from a fragment (a fragment
 * that is not attached has none).
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class Permissions {
    private Permissions() {
    }

    public static boolean isGranted(Context context, PermissionType type) {
        return ContextCompat.checkSelfPermission(context, type.permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Fragment fragment, PermissionType type) {
        Context context = fragment.getContext();
        return context != null && isGranted(context, type);
    }
}
