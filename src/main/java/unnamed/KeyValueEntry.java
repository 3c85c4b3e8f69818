package unnamed;

/**
 * Mutable key-value pair whose value access is left to subclasses; toString prints key=value
 * through getValue, not the raw field.
 */
public abstract class KeyValueEntry<K, V> {
    public K key;
    public V value;

    public KeyValueEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public abstract V getValue();

    @Override
    public String toString() {
        return key + "=" + getValue();
    }
}
