/*
 * Singleton exposing a static weak Context reference, so holding it does not keep the Context
 * alive.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextHolder implements ContextAccessor {
    public static final ContextHolder INSTANCE = new ContextHolder();
    public static WeakReference<Context> contextRef;
}
