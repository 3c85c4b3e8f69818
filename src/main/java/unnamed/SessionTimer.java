/*
 * Holds a context and a session store and keeps a timeout that all instances share.
 */
package unnamed;

import android.content.Context;

public class SessionTimer {
    public final Context context;
    public final SessionStore store;

    public SessionTimer(Context context, SessionStore sessionStore) {
        this.context = context;
        this.store = sessionStore;
        // Because timeoutMillis is static, any instance built with a context for which kj2.a holds
        // raises the timeout from 180000 ms to 600000 ms for every instance. Nothing here sets it
        // back.
        if (kj2.a(context)) {
            timeoutMillis = 600000L;
        }
    }

    public static long timeoutMillis = 180000L;
}
