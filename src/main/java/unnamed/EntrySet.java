/*
 * Set view over the entries of a bp3 map. Every operation goes through the map, so changes made
 * through either one show in the other. An entry counts as present when the map holds its key with
 * an equal value, and null matches null.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySet extends AbstractSet {

    public final bp3 map;

    /**
     * The marker argument is not used.
     */
    public EntrySet(bp3 map, AccessMarker marker) {
        super();
        this.map = map;
    }

    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // An entry already present returns false and leaves the map alone. A key mapped to a
        // different value is not contained, so it goes on to map.b.
        if (contains(entry)) {
            return false;
        }
        // The key must be Comparable, or the cast throws ClassCastException.
        map.b((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object current = map.get(entry.getKey());
        Object value = entry.getValue();
        return current == value || (current != null && current.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new com.google.android.gms.internal.measurement.y0(map, null);
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        map.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return map.size();
    }


}
