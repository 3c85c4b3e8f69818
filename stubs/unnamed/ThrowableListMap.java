/*
 * Stand-in for the map that SuppressionRecorder keeps (a copy of a library internal that no file
 * holds): for each exception, the list of the exceptions suppressed in it. Keys are the project's
 * ThrowableWeakReference, so an exception is found by identity and its entry goes once the
 * exception is collected.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableListMap {
    private final ConcurrentHashMap<ThrowableWeakReference, List<Throwable>> lists;
    private final ReferenceQueue<Throwable> collected = new ReferenceQueue<>();

    public ThrowableListMap(int concurrencyLevel) {
        this.lists = new ConcurrentHashMap<>(16, 0.75f, concurrencyLevel);
    }

    public List<Throwable> listFor(Throwable exception) {
        Reference<? extends Throwable> gone = this.collected.poll();
        while (gone != null) {
            this.lists.remove(gone);
            gone = this.collected.poll();
        }
        List<Throwable> list = this.lists.get(new ThrowableWeakReference(exception, null));
        if (list != null) {
            return list;
        }
        List<Throwable> created = new Vector<>(2);
        list = this.lists.putIfAbsent(new ThrowableWeakReference(exception, this.collected), created);
        return list == null ? created : list;
    }
}
