/*
 * The meaning of the fields depends on the constructor used. lock and queue are one of three
 * pairs: a weak set of requests with a pending list, a monitor with a lazily created deque of
 * callbacks, or a Context with a cached string. paused likewise serves as a pause flag, a draining
 * flag or a computed-once flag. Each method casts the fields for one of these setups, so it must
 * only be called on an instance built the matching way.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestManager {
    
    public final Object lock;
    
    public Object queue;
    
    public boolean paused;
    
    public final int kind;
    
    public RequestManager(int kind) {
        this.kind = kind;
        // Kind 1 gets a plain monitor and a null queue. Any other kind gets a set with weak keys,
        // so requests can be garbage collected once nothing else references them, plus a list of
        // requests held back while paused.
        switch (kind) {
            case 1:
                lock = new Object();
                return;
            default:
                lock = Collections.newSetFromMap(new WeakHashMap<>());
                queue = new ArrayList<>();
        }
    }
    
    public RequestManager(Context context) {
        kind = 2;
        paused = false;
        this.lock = context;
    }
    
    /**
     * Returns true for null. Otherwise it removes the request from both collections and reports
     * whether either one held it. Only then is the request cleared, and it is also recycled when
     * prune is true.
     */
    public boolean removeRequest(Request k, boolean prune) {
        boolean removed = true;
        if(k == null) return true;
        boolean removed2 = ((Set)lock).remove(k);
        if (!((List)queue).remove(k)) {
            if (!removed2) {
                removed = false;
            }
        }
        if(removed) {
            k.clear();
            if(prune) {
                // Glide 4.12 requests recycle themselves in clear(); there is no separate step.
            }
        }
        return removed;
    }
    
    public void pauseAll() {
        // Loops over a snapshot, so the set may change during the loop. Every request that is
        // neither complete nor cancelled is cleared. While not paused it is restarted at once;
        // otherwise it is parked in the pending list.
        for (Request k : (Iterable<Request>)Util.getSnapshot((Set)lock)) {
            if (!k.isComplete() && !k.isCleared()) {
                k.clear();
                if (!paused) {
                    k.begin();
                } else {
                    ((List<Request>)queue).add(k);
                }
            }
        }
    }
    
    public void resumeAll() {
        // The flag is cleared first. Every request that is neither complete nor running is then
        // begun from the set, and since the pending list only holds requests from that set,
        // emptying it loses nothing.
        paused = false;
        for (Request k : (Iterable<Request>)Util.getSnapshot((Set<Request>)lock)) {
            if (!k.isComplete() && !k.isRunning()) {
                k.begin();
            }
        }
        ((List<Request>)queue).clear();
    }
    
    public void enqueue(ResultCallback3 r) {
        // Creates the deque on first use while holding the lock, so all callers add to the same
        // queue.
        synchronized (lock) {
            if(((Queue)queue) == null) queue = new ArrayDeque();
            ((Queue)queue).add(r);
        }
    }
    
    /**
     * paused acts as a draining flag. Only one caller drains at a time, and a call made during a
     * drain returns at once, leaving the running loop to process its items. Each item is polled
     * under the lock, but onResult runs outside it, so a callback can enqueue more work. The flag
     * is reset under the same lock that finds the queue empty, so no item is left waiting.
     */
    public void drainQueue(Task q) {
        synchronized (lock) {
            if(((Queue)queue) == null) return;
            if (paused) return;
            paused = true;
        }
        ResultCallback3 i;
        while (true) {
            synchronized (lock) {
                i = (ResultCallback3) ((Queue)queue).poll();
                if(i == null) {
                    paused = false;
                    return;
                }
            }
            i.onResult(q);
        }
    }
    
    @Override
    public String toString() {
        // Only kind 0 prints the set size and the flag; every other kind uses the default Object
        // text.
        switch (kind) {
            case 0:
                return super.toString() + "{numRequests=" + ((Set) lock).size() + ", isPaused=" +
                    paused + "}";
            default:
                return super.toString();
        }
    }
    
    /**
     * Looks up the string resource once and caches the result in queue, with paused recording that
     * the lookup is done. A resource id of 0 means the resource was not found, and that null
     * result is cached too.
     */
    public String getUnityVersion() {
        if(!paused) {
            int unityVersionId = ((Context)lock).getResources().getIdentifier("com.google.firebase.crashlytics.unity_version", "string", ((Context)lock).getPackageName());
            if(unityVersionId != 0) {
                queue = ((Context)lock).getResources().getString(unityVersionId);
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            } else {
                queue = null;
            }
            paused = true;
        }
        return (String)queue != null ? (String)queue : null;
    }
}
