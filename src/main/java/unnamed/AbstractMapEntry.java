/*
 * Gives entries the Map.Entry equality and hash rules: two entries are equal when both keys and
 * values match, with null matching only null, and the hash is the XOR of the key and value hashes.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntry<K, V> extends KeyValueEntry<K, V>
        implements Map.Entry<K, V> {

    public AbstractMapEntry(K key, V value) {
        super(key, null);
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {

        if (obj == this)

            return true;

        if (!(obj instanceof Map.Entry))

            return false;

        final Map.Entry other = (Map.Entry) obj;

        // The value is read through getValue(), so an override in a subclass decides what is
        // compared and hashed.
        return (key == null ? other.getKey() == null : key.equals(other
                .getKey()))
                && (getValue() == null ? other.getValue() == null
                : getValue().equals(other.getValue()));
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {

        // Null parts count as 0, so a null key with a null value hashes to 0, as does an entry
        // whose key and value have equal hashes.
        return (key == null ? 0 : key.hashCode())
                ^ (getValue() == null ? 0 : getValue().hashCode());
    }

}
