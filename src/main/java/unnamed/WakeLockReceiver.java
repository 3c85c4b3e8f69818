/*
 * Deprecated abstract BroadcastReceiver with static state shared by all subclasses: a SparseArray
 * of wake locks keyed by int, and refCount starting at 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver {
    public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
    public static int refCount = 1;
}
