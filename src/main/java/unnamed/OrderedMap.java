/*
 * A map that remembers insertion order: values live in a HashMap delegate, while keyOrder lists
 * each key once, in the order it was first put. The keys, values and entries views have iterators
 * that walk keyOrder and read current values from the delegate, whereas membership, equality and
 * hashing go to the delegate's own sets. put and remove keep both structures in step, so any
 * change that writes to delegate without also updating keyOrder would desynchronise iteration.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderedMap<K, V> extends ForwardingMap<K, V> implements Serializable {
    /**
     * Invariant: holds exactly the delegate's keys, each once, oldest first; removing from it is
     * linear in its size.
     */
    public final List<K> keyOrder = new ArrayList<>();

    public OrderedMap() {
        super(new HashMap<K, V>());
        // The delegate is new and empty at this point, so keyOrder starts empty too.
        this.keyOrder.addAll(delegate.keySet());
    }

    @Override
    public void clear() {
        delegate.clear();
        keyOrder.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new OrderedEntrySet<>(this, keyOrder);
    }

    @Override
    public Set<K> keySet() {
        return new OrderedKeySet<>(this);
    }

    @Override
    public V put(final K key, final V value) {
        // Overwriting an existing key keeps its original position and only a new key is appended.
        // Example: put a, put b, then put a again still iterates a, b.
        if (delegate.containsKey(key)) {
            return delegate.put(key, value);
        }

        final V result = delegate.put(key, value);
        keyOrder.add(key);
        return result;
    }

    @Override
    public void putAll(final Map<? extends K, ? extends V> map) {
        // Routed through put so each new key is appended in the argument map's iteration order.
        for (Map.Entry<? extends K, ? extends V> e: map.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        V removed = null;
        // An absent key leaves both structures untouched and returns null, as does a present key
        // mapped to null, so the return value alone cannot tell these apart.
        if (delegate.containsKey(key)) {
            removed = delegate.remove(key);
            keyOrder.remove(key);
        }
        return removed;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }

        final StringBuilder s = new StringBuilder();
        s.append('{');
        boolean first = true;
        for (final Map.Entry<K, V> kv : entrySet()) {
            final Object k = kv.getKey();
            final Object v = kv.getValue();
            if (first) {
                first = false;
            } else {
                s.append(", ");
            }
            // Prevents endless recursion when the map contains itself as a key or value.
            s.append(k == this ? "(this Map)" : k);
            s.append('=');
            s.append(v == this ? "(this Map)" : v);
        }
        s.append('}');
        return s.toString();
    }

    @Override
    public Collection<V> values() {
        return new OrderedValueList<>(this);
    }


    public static class OrderedKeySet<K> extends AbstractSet<K> {
        public final OrderedMap<K, Object> map;

        @SuppressWarnings("unchecked")
        public OrderedKeySet(final OrderedMap<K, ?> map) {
            this.map = (OrderedMap<K, Object>) map;
        }

        @Override
        public void clear() {
            map.clear();
        }

        @Override
        public boolean contains(Object key) {
            return map.delegate.containsKey(key);
        }

        @Override
        public Iterator<K> iterator() {
            // Yields the key of each entry from the ordered entry iterator, so keys come out in
            // insertion order.
            return new org.apache.commons.collections4.iterators.a<Map.Entry<K, Object>, K>(map.entrySet().iterator()) {
                    @Override
                    public K next() {
                        return h.next().getKey();
                    }
                };
        }

        @Override
        public int size() {
            return map.size();
        }
    }

    public static class OrderedValueList<V> extends AbstractList<V> {
        public final OrderedMap<Object, V> map;

        @SuppressWarnings("unchecked")
        public OrderedValueList(final OrderedMap<?, V> map) {
            this.map = (OrderedMap<Object, V>) map;
        }

        @Override
        public void clear() {
            map.clear();
        }

        @Override
        public boolean contains(final Object value) {
            return map.delegate.containsValue(value);
        }

        @Override
        public V get(int index) {
            // The index picks a key from keyOrder, so get(0) is the value of the oldest key; an
            // out-of-range index throws from the list.
            return map.get(map.keyOrder.get(index));
        }

        @Override
        public Iterator<V> iterator() {
            return new org.apache.commons.collections4.iterators.a<Map.Entry<Object, V>, V>(map.entrySet().iterator()) {
                    @Override
                    public V next() {
                        return h.next().getValue();
                    }
                };
        }

        @Override
        public V remove(int index) {
            // Removes the whole mapping at that position, so later values shift down one index.
            return map.remove(map.keyOrder.get(index));
        }

        @Override
        public V set(int index, V value) {
            // Keeps the position, since put never reorders an existing key; an index equal to size
            // throws instead of appending.
            return map.put(map.keyOrder.get(index), value);
        }

        @Override
        public int size() {
            return map.size();
        }
    }

    /**
     * Walks the key list itself and builds each entry on demand, so every entry reads its value
     * live from the map.
     */
    public static class OrderedEntryIterator<K, V> extends org.apache.commons.collections4.iterators.a<K, Map.Entry<K, V>> {
        public final OrderedMap<K, V> map;
        public K lastKey = null;

        public OrderedEntryIterator(final OrderedMap<K, V> baseMap, final List<K> keyList) {
            super(keyList.iterator());
            this.map = baseMap;
        }

        @Override
        public Map.Entry<K, V> next() {
            lastKey = h.next();
            return new OrderedMapEntry<>(map, lastKey);
        }

        @Override
        public void remove() {
            // Drops the last returned key from the key list through the wrapped iterator, then
            // from the delegate; it depends on next having set lastKey first.
            h.remove();
            map.delegate.remove(lastKey);
        }
    }

    public static class OrderedMapEntry<K, V> extends AbstractMapEntry<K, V> {
        public final OrderedMap<K, V> map;

        public OrderedMapEntry(final OrderedMap<K, V> baseMap, final K key) {
            // Holds only the key; getValue looks the value up on each call, so later changes show
            // through.
            super(key, null);
            this.map = baseMap;
        }

        @Override
        public V getValue() {
            return map.get(key);
        }

        @Override
        public V setValue(final V value) {
            // Writes straight to the delegate; keyOrder is left as it is, which matches while the
            // key is still present.
            return map.delegate.put(key, value);
        }
    }

    public static class OrderedEntrySet<K, V> extends AbstractSet<Map.Entry<K, V>> {
        public final OrderedMap<K, V> map;
        public final List<K> keys;

        /**
         * Lazily cached delegate entry set used for contains, equals, hashCode and toString, which
         * therefore ignore order.
         */
        public Set<Entry<K, V>> entrySetCache;

        public OrderedEntrySet(final OrderedMap<K, V> map, final List<K> keyList) {
            this.map = map;
            this.keys = keyList;
        }

        public final Set<Entry<K, V>> entries() {
            if (entrySetCache == null) {
                entrySetCache = map.delegate.entrySet();
            }

            return entrySetCache;
        }

        @Override
        public void clear() {
            map.clear();
        }

        @Override
        public boolean contains(final Object o) {
            return entries().contains(o);
        }

        @Override
        public boolean containsAll(final Collection<?> c) {
            return entries().containsAll(c);
        }

        @Override
        public boolean equals(final Object object) {
            if (object == this) {
                return true;
            }

            return entries().equals(object);
        }

        @Override
        public int hashCode() {
            return entries().hashCode();
        }

        @Override
        public boolean isEmpty() {
            return map.isEmpty();
        }

        @Override
        public Iterator<Entry<K, V>> iterator() {
            return new OrderedEntryIterator<>(map, keys);
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean remove(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }

            // Removes only when an equal key-value pair is present, so an entry with the right key
            // but another value is rejected.
            if (entries().contains(obj)) {
                obj = ((Map.Entry<K, ?>) obj).getKey();
                map.remove(obj);
                return true;
            }

            return false;
        }

        @Override
        public int size() {
            return map.size();
        }

        @Override
        public String toString() {
            // Prints in the delegate's hash order, not insertion order as OrderedMap.toString
            // does.
            return entries().toString();
        }
    }
}
