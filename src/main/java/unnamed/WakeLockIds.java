/*
 * Builds a string key for a wake lock from the current process id and the lock's identity.
 */
package unnamed;

import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public class WakeLockIds {
	@RecentlyNonNull
	public static String createLockKey(@RecentlyNonNull PowerManager.WakeLock wakeLock, @RecentlyNonNull String str) {
		// The process id fills the upper 32 bits, and the identity hash is ORed into the lower
		// bits.
		long pidBits = ((long) Process.myPid()) << 32;
		String lockId = String.valueOf(String.valueOf(System.identityHashCode(wakeLock) | pidBits));
		// TextUtils.isEmpty(null) is true, so the suffix is always empty and the result is just
		// the number string.
		String suffix = String.valueOf(true == TextUtils.isEmpty(null) ? "" : null);
		return suffix.length() != 0 ? lockId.concat(suffix) : new String(lockId);
	}
}
