/*
 * Holds a Context visible across threads and a duplicate-free, concurrently iterable set of
 * ContextListener objects.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListeners
{
    public volatile Context context;

    public final Set<ContextListener> listeners = new CopyOnWriteArraySet();
}
