/*
 * A LinkedHashMap that rejects null keys and values and can be frozen: every mutator first calls
 * ensureMutable, which throws UnsupportedOperationException once isMutable is false. EMPTY_MAP is
 * a shared, frozen, empty instance. equals and hashCode treat byte[] values by content rather than
 * identity, so two maps holding equal arrays compare equal and hash alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    public static final ImmutableLinkedMap EMPTY_MAP;

    static {
        ImmutableLinkedMap<?, ?> empty = new ImmutableLinkedMap();
        EMPTY_MAP = empty;
        // Frozen right after construction, so any later put, putAll, remove or clear on EMPTY_MAP
        // throws.
        empty.isMutable = false;
    }

    public boolean isMutable;

    public ImmutableLinkedMap() {
        this.isMutable = true;
    }

    /**
     * Hashes byte arrays by content: it starts from the length, then for each byte multiplies by
     * 31 and adds the byte, and maps 0 to 1. For example, {1, 2} gives (2*31+1)*31+2 = 1955.
     * EnumLite values throw, and anything else uses its own hashCode.
     */
    public static int hashCodeOf(Object object) {
        if (object instanceof byte[]) {
            byte[] bArr = (byte[]) object;
            Charset charset = CharsetConstants.CHARSET;
            int length = bArr.length;
            int i = length;
            for (int i2 = 0; i2 < length + 0; i2++) {
                i = (i * 31) + bArr[i2];
            }
            return i == 0 ? 1 : i;
        }
        if (object instanceof EnumLite) {
            throw new UnsupportedOperationException();
        }
        return object.hashCode();
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the immutable empty set instead of the live view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        // The same instance skips the loop; otherwise the sizes must match and every entry here
        // must exist in the other map with an equal value.
        if (this != map) {
            if (size() != map.size()) {
                return false;
            }
            Iterator<Map.Entry<K, V>> it = entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<K, V> next = it.next();
                if (!map.containsKey(next.getKey())) {
                    return false;
                }
                V value = next.getValue();
                Object obj2 = map.get(next.getKey());
                // Arrays are compared with Arrays.equals, because value.equals would only match
                // the very same array object.
                if (value instanceof byte[]) {
                    if (!(obj2 instanceof byte[]) || !Arrays.equals((byte[]) value, (byte[]) obj2)) {
                        return false;
                    }
                } else if (!value.equals(obj2)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iKeyHashCode = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Summing key-xor-value over the entries makes the result independent of insertion
            // order, just as equals ignores order.
            iKeyHashCode += hashCodeOf(entry.getKey()) ^ hashCodeOf(entry.getValue());
        }
        return iKeyHashCode;
    }

    @Override
    public final V put(K k, V v) {
        ensureMutable();
        Charset charset = CharsetConstants.CHARSET;
        // The getClass calls force a NullPointerException for a null key or value before anything
        // is stored.
        k.getClass();
        v.getClass();
        return super.put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        // Every key and value is checked before super.putAll, so a map containing a null leaves
        // this one untouched.
        for (K k : map.keySet()) {
            Charset charset = CharsetConstants.CHARSET;
            k.getClass();
            map.get(k).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Copies the given map's entries through super without the null checks of put; the copy starts
     * mutable.
     */
    public ImmutableLinkedMap(Map<K, V> map) {
        super(map);
        this.isMutable = true;
    }
}
