/*
 * Holds a weak reference to the app context, set by CoreInitializer at process start, so holding
 * it does not keep the Context alive.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextStore {
    public static WeakReference<Context> weakContext;
}
