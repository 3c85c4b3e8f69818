/*
 * Wraps one startActivityForResult call so that it can run later through launch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an activity for a result with the given request code.
 */
public final class StartActivityAction extends BaseAction {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityAction(Intent aIntent, Activity anActivity, int aRequestCode) {
        intent = aIntent;
        activity = anActivity;
        requestCode = aRequestCode;
    }

    @Override
    public final void launch() {
        // A null intent makes launch do nothing; otherwise activity must be non-null, and the
        // result comes back to it tagged with requestCode.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
