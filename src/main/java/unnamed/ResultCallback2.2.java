/*
 * Binder interface whose single callback receives a call status and its result data.
 */
package unnamed;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback2 extends IInterface {
    void onResult(@RecentlyNonNull CallStatus status, CallResult dataHolder);
}
