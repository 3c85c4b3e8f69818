/*
 * Answers map queries by forwarding each one to a wrapped delegate, so lookups, size, equality and
 * hash code all follow that map.
 */
package unnamed;

import java.util.Map;

public abstract class ForwardingMap<K, V> extends r<K, V> {
    /**
     * Java serialization skips a transient field, so it is null after deserialization unless it is
     * set again.
     */
    public transient Map<K, V> delegate;

    /**
     * Leaves delegate null; every forwarded call throws NullPointerException until it is assigned.
     */
    public ForwardingMap() {
    }

    public ForwardingMap(Map<K, V> map) {
        if (map != null) {
            this.delegate = map;
            return;
        }
        throw new NullPointerException("Map must not be null.");
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    @Override
    public boolean equals(Object obj) {
        // After the identity check, equality is decided by the delegate, so this map can equal a
        // plain map that the delegate considers equal.
        if (obj == this) {
            return true;
        }
        return this.delegate.equals(obj);
    }

    @Override
    public V get(Object obj) {
        return this.delegate.get(obj);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
