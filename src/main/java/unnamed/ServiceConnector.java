/*
 * Queues work for a bound service onto a background handler thread. enqueue wraps a task in a
 * BindTask with its callback, and unbind posts an UnbindTask. Both go through post, which finds
 * the HandlerThread for packageName in the static handlers map or lazily starts one. One handler
 * runs its tasks in posting order, so bind and unbind requests for a name are handled one at a
 * time on that thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs service tasks on a handler thread shared by all connectors with the same name.
 */
public final class ServiceConnector<T extends IInterface> {

    /**
     * Guarded by its own monitor; entries are added here but never removed.
     */
    public static final Map<String, Handler> handlers = new HashMap<>();
    public final String packageName;
    public final WeakReference<Action> reference;
    public final Context context;
    public final Intent intent;
    public final ServiceInfo serviceInfo;
    public final List<BaseTask> queue = new ArrayList<>();
    public final IBinder.DeathRecipient deathRecipient = new ServiceDeathRecipient(this);
    public final Tagged<T> converter;
    public T service;
    public boolean bound;
    public ServiceConnection connection;

    public ServiceConnector(Context context, ServiceInfo serviceInfo, String packageName, Intent intent, Tagged<T> converter) {
        this.context = context;
        this.serviceInfo = serviceInfo;
        this.packageName = packageName;
        this.intent = intent;
        this.converter = converter;
        this.reference = new WeakReference<>(null);
    }

    public final void enqueue(final BaseTask t) {
        post(new BindTask(this, t.callback, t));
    }

    public final void unbind() {
        post(new UnbindTask(this));
    }

    public final void post(BaseTask task) {
        final Handler h;
        synchronized (handlers) {
            // Creating, starting and storing the thread while holding the lock means two callers
            // with the same name always share one thread.
            if (!handlers.containsKey(packageName)) {
                final HandlerThread handlerThread = new HandlerThread(packageName, Process.THREAD_PRIORITY_BACKGROUND);
                handlerThread.start();
                handlers.put(packageName, new Handler(handlerThread.getLooper()));
            }

            h = handlers.get(packageName);
        }

        // Posting happens after the lock is released, so the locked section covers only the map
        // lookup.
        h.post(task);
    }
}
