/*
 * Sorted map tuned for few keys. The smallest entries, up to maxArraySize, sit in a list kept in
 * key order and searched by binarySearch, while larger keys spill into a lazily created TreeMap.
 * Every list key is smaller than every overflow key, and the list fills before the tree gets
 * entries; putEntry and removeArrayEntry move entries across that boundary to keep it so. Each
 * mutator calls ensureMutable first, so after makeImmutable any change, including replacing an
 * existing key's value, throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to maxArraySize entries in a sorted list and the rest in a TreeMap.
 */
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap {
    public final int maxArraySize;
    /**
     * Starts as a shared empty list and becomes an ArrayList of capacity maxArraySize on the first
     * insert.
     */
    public List<SortedMapEntry> arrayEntries;
    public Map<K, V> overflowMap;
    public volatile EntrySet entrySetView;
    /**
     * Descending view of the TreeMap, created together with it in getOverflowTreeMap.
     */
    public Map<K, V> descendingOverflowMap;
    public boolean isImmutable;
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
    }

    /**
     * Allocates nothing; both containers start as shared empty instances until the first put.
     */
    public SmallSortedMap(int maxArraySize, ReadOnlyListMap listKey) {
        this.maxArraySize = maxArraySize;
        this.arrayEntries = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    /**
     * Wraps non-empty overflow maps as unmodifiable; the list is not wrapped and relies on
     * ensureMutable in every mutator. A second call does nothing.
     */
    public void makeImmutable() {
        if (!this.isImmutable) {
            this.overflowMap = this.overflowMap.isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(this.overflowMap);
            this.descendingOverflowMap = this.descendingOverflowMap.isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(this.descendingOverflowMap);
            this.isImmutable = true;
        }
    }

    @Override
    public int size() {
        return this.arrayEntries.size() + this.overflowMap.size();
    }

    @Override
    public boolean containsKey(Object object) {
        Comparable comparable = (Comparable) object;
        // Keys must be Comparable; any other key makes the cast throw ClassCastException.
        return this.binarySearch((K) comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override
    public V get(Object object) {
        Comparable comparable = (Comparable) object;
        int n = this.binarySearch((K) comparable);
        if (n >= 0) {
            return (V) this.arrayEntries.get(n).value;
        }
        return this.overflowMap.get(comparable);
    }

    @Override
    public Object put(Object object, Object value) {
        return this.putEntry((K) (Comparable) object, (V) value);
    }

    /**
     * Non-empty containers are emptied rather than replaced, so the ArrayList and TreeMap already
     * allocated are reused.
     */
    @Override
    public void clear() {
        this.ensureMutable();
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public V remove(Object object) {
        this.ensureMutable();
        Comparable comparable = (Comparable) object;
        int n = this.binarySearch((K) comparable);
        if (n >= 0) {
            // Removing from the list refills it from the overflow tree.
            return this.removeArrayEntry(n);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySet(this, null);
        }
        return this.entrySetView;
    }

    public final int getArrayEntryCount() {
        return this.arrayEntries.size();
    }

    public final Map.Entry<K, V> getArrayEntry(int n) {
        return this.arrayEntries.get(n);
    }

    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        if (this.overflowMap.isEmpty()) {
            return (Iterable<Map.Entry<K, V>>) (Iterable) EmptyIterators.EMPTY_ITERABLE;
        }
        return this.overflowMap.entrySet();
    }

    /**
     * Other Map types fall back to AbstractMap's entry-by-entry comparison.
     */
    @Override
    public boolean equals(Object object) {
        SmallSortedMap smallSortedMap;
        if (this == object) {
            return true;
        }
        if (!(object instanceof SmallSortedMap)) {
            return super.equals(object);
        }
        int n = this.size();
        if (n != (smallSortedMap = (SmallSortedMap) object).size()) {
            return false;
        }
        int n2 = this.getArrayEntryCount();
        if (n2 != smallSortedMap.getArrayEntryCount()) {
            // With different split points, positions no longer match, so whole entry sets are
            // compared.
            return this.entrySet().equals(smallSortedMap.entrySet());
        }
        for (int i = 0; i < n2; ++i) {
            if (this.getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) continue;
            return false;
        }
        // The overflow maps need comparing only when entries exist beyond the list.
        if (n2 != n) {
            return this.overflowMap.equals(smallSortedMap.overflowMap);
        }
        return true;
    }

    /**
     * Sums entry hashes as the Map contract requires, so equal maps of any kind agree; the
     * overflow hash, itself a sum, is added only when non-empty.
     */
    @Override
    public int hashCode() {
        int n = 0;
        int n2 = this.getArrayEntryCount();
        for (int i = 0; i < n2; ++i) {
            n += this.arrayEntries.get(i).hashCode();
        }
        if (this.overflowMap.size() > 0) {
            n += this.overflowMap.hashCode();
        }
        return n;
    }

    /**
     * Returns the index of k, or -(insertionPoint + 1) if absent, trying the last key first so
     * ascending inserts cost one comparison. With keys [2, 5, 9]: 12 returns -(2 + 2) = -4,
     * insertion point 3; 3 ends with low 1, high 0 and returns -2, insertion point 1.
     */
    public final int binarySearch(K k) {
        int n;
        int n2 = 0;
        int n3 = this.arrayEntries.size() - 1;
        if (n3 >= 0) {
            n = ((Comparable) k).compareTo(this.arrayEntries.get(n3).key);
            if (n > 0) {
                return -(n3 + 2);
            }
            if (n == 0) {
                return n3;
            }
        }
        while (n2 <= n3) {
            int n4;
            int n5 = n4 = (n2 + n3) / 2;
            int n6 = ((Comparable) k).compareTo(this.arrayEntries.get(n4).key);
            if (n6 < 0) {
                n3 = n5 - 1;
                continue;
            }
            if (n6 > 0) {
                n2 = n5 + 1;
                continue;
            }
            return n5;
        }
        return -(n2 + 1);
    }

    public final V putEntry(K k, V v) {
        this.ensureMutable();
        int n = this.binarySearch(k);
        if (n >= 0) {
            // An existing key keeps its slot; only the value is swapped and the old one returned.
            SortedMapEntry entry = this.arrayEntries.get(n);
            entry.map.ensureMutable();
            Object oldValue = entry.value;
            entry.value = v;
            return (V) oldValue;
        }
        this.ensureMutable();
        if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
            this.arrayEntries = new ArrayList<>(this.maxArraySize);
        }
        int n2 = -(n + 1);
        // An insertion point at or past maxArraySize lies after every list key, so the entry goes
        // straight to the tree.
        if (n2 >= this.maxArraySize) {
            return this.getOverflowTreeMap().put(k, v);
        }
        int n3 = this.arrayEntries.size();
        int n4 = this.maxArraySize;
        // A full list moves its largest entry to the tree to make room. With maxArraySize 3 and
        // keys [2, 5, 9], putting 7 moves 9 out and leaves [2, 5, 7], while putting 12 goes to the
        // tree.
        if (n3 == n4) {
            SortedMapEntry entry = this.arrayEntries.remove(n4 - 1);
            ((SortedMap) this.getOverflowTreeMap()).put(entry.key, entry.value);
        }
        this.arrayEntries.add(n2, new SortedMapEntry(this, k, v));
        return null;
    }

    /**
     * The smallest overflow entry, first in the TreeMap's ascending order, is appended afterwards;
     * it exceeds every list key, so the list stays sorted and full.
     */
    public final V removeArrayEntry(int n) {
        this.ensureMutable();
        Object v = this.arrayEntries.remove(n).value;
        if (!this.overflowMap.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = this.getOverflowTreeMap().entrySet().iterator();
            this.arrayEntries.add(new SortedMapEntry(this, iterator.next()));
            iterator.remove();
        }
        return (V) v;
    }

    public final void ensureMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Swaps the shared empty map for a TreeMap on first use and records its descending view;
     * because it calls ensureMutable, even reads through it fail once immutable.
     */
    public final SortedMap<K, V> getOverflowTreeMap() {
        this.ensureMutable();
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflowMap = ((TreeMap) treeMap).descendingMap();
        }
        return (SortedMap<K, V>) ((SortedMap) this.overflowMap);
    }
}
