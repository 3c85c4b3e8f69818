/*
 * Handler subclass that only forwards a Looper, and optionally a Callback, to Handler's
 * constructors.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler2 extends Handler {
    public LooperHandler2(Looper looper) {
        super(looper);
    }

    public LooperHandler2(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
