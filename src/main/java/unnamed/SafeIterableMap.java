/*
 * Keeps entries in a doubly linked list in insertion order, looking keys up by a linear scan.
 * Every iterator it hands out is registered as a removal listener. Before a node is unlinked, each
 * live iterator is told about it and moves its own bounds or cursor, so iterating while removing
 * neither fails nor skips entries. The ascending iterators cover only the nodes present when they
 * were created, while IteratorWithAdditions reads the live links and so also reaches later
 * appends.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Poor man kinda-stable LinkedHashMap substitute that allows 'concurrent modifications'.
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Keys are the live iterators and the Boolean values are never read; weak keys let an iterator
     * that is no longer referenced drop out of the notification set once it is collected.
     */
    public WeakHashMap<NodeRemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    /**
     * Scans from head and returns the first node whose key equals k, or null when none does, so
     * each lookup costs time linear in the size.
     */
    public Node<K, V> find(K k) {
        Node<K, V> node = head;
        while (node != null) {
            if (node.key.equals(k)) {
                break;
            }
            node = node.next;
        }
        return node;
    }

    public SafeIterableMap<K, V>.IteratorWithAdditions iteratorWithAdditions() {
        SafeIterableMap<K, V>.IteratorWithAdditions iterator = new IteratorWithAdditions();
        // Registered so that remove() can move this iterator's cursor off a node that is being
        // removed.
        this.iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap)obj;
        // Equality depends on order: both maps need the same size and pairwise equal entries in
        // insertion order, so the same pairs added in another order compare unequal.
        if (this.size != map.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = this.iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry entry1 = iterator1.next();
            Object obj2 = iterator2.next();
            if (entry1 == null && obj2 != null || entry1 != null && !entry1.equals(obj2)) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    /**
     * Always appends at the tail and increments size, without checking for an existing key;
     * putIfAbsent is the entry point that checks. On an empty map the new node becomes both head
     * and tail.
     */
    public Node<K, V> put(K key, V v) {
        final Node<K, V> newNode = new Node<>(key, v);
        ++size;
        if (tail == null) {
            head = newNode;
            tail = newNode;
            return newNode;
        }

        tail.next = newNode;
        newNode.previous = tail;
        tail = newNode;
        return newNode;
    }

    @Override
    public int hashCode() {
        // Sums the entry hashes (key hash XOR value hash) in iteration order, so maps that
        // equals() accepts give the same result.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = this.iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    public V putIfAbsent(K key, V v) {
        Node<K, V> entry = find(key);
        if (entry != null) {
            return entry.value;
        }
        put(key, v);
        return null;
    }

    @Override public Iterator<Map.Entry<K, V>> iterator() {
        // The iterator captures the current head and tail, so nodes appended after this call are
        // not visited.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    public V remove(K key) {
        Node<K, V> toRemove = find(key);
        if (toRemove == null) {
            return null;
        }

        --size;

        // Iterators are notified while the node still has its links, because they step to that
        // node's neighbours to leave it.
        if (!iterators.isEmpty()) {
            for (NodeRemovalListener<K, V> iter : iterators.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }

        Node<K, V> previous = toRemove.previous;

        if (previous != null) {
            previous.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        Node<K, V> next = toRemove.next;
        if (next != null) {
            next.previous = previous;
        } else {
            tail = previous;
        }

        // The removed node's links are cleared so it keeps no references into the list.
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    public static class Node<K, V> implements Map.Entry<K, V> {

        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> previous;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node)obj;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public V setValue(V value) {
            // Values are final, so entries can't be changed in place; callers must remove the
            // entry and put it again instead.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    public interface NodeRemovalListener<K, V> {

        void onNodeRemoved(Node<K, V> node);
    }

    public abstract static class SafeIterableListIterator<K, V>
            implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {

        public Node<K, V> start;
        public Node<K, V> end;

        public SafeIterableListIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.start = start;
        }

        /**
         * Example: with start A and end C over A, B, C, removing C moves end back to B; then
         * removing A advances start to B. When the only remaining node is removed, start and end
         * both become null and the later checks no longer match.
         */
        @Override @SuppressWarnings({"ConstantConditions", "ReferenceEquality"})
        public void onNodeRemoved(Node<K, V> node) {
            if (end == node && node == start) {
                start = null;
                end = null;
            }
            if (end == node) {
                end = backwardNode(end);
            }
            if (start == node) {
                start = nextNode();
            }
        }

        /**
         * Stops at end, so the iteration never passes the node that was last when it was created;
         * a null end also ends it.
         */
        private Node<K, V> nextNode() {
            if (start == end || end == null) {
                return null;
            }
            return forwardNode(start);
        }

        @Override public boolean hasNext() {
            return start != null;
        }

        @Override public Map.Entry<K, V> next() {
            final Node<K, V> result = start;
            start = nextNode();
            return result;
        }

        public abstract Node<K, V> forwardNode(Node<K, V> node);

        public abstract Node<K, V> backwardNode(Node<K, V> node);
    }

    public static class AscendingIterator<K, V> extends SafeIterableListIterator<K, V> {

        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> forwardNode(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> backwardNode(Node<K, V> node) {
            return node.previous;
        }
    }

    /**
     * Walks from tail toward head, because here moving forward follows the previous links.
     */
    public static class DescendingIterator<K, V> extends SafeIterableListIterator<K, V> {

        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> forwardNode(Node<K, V> node) {
            return node.previous;
        }

        @Override
        public Node<K, V> backwardNode(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * A non-static inner class, so hasNext and next read the map's current head. beforeStart is
     * true until the first element has been returned.
     */
    public class IteratorWithAdditions
            implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {

        public Node<K, V> current;
        public boolean beforeStart = true;

        /**
         * When the current node is removed, the cursor steps back to its predecessor so the next
         * call returns the node that followed it. If there was no predecessor, the cursor resets
         * to before the start and next() begins again at the new head.
         */
        @Override
        public void onNodeRemoved(Node<K, V> node) {
            if (node == current) {
                current = current.previous;
                beforeStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            // Reads current.next live, so nodes appended after the cursor are still visited.
            return current != null && current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }
}
