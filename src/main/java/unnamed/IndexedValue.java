/*
 * Immutable pair compared by value. Two instances are equal when both index and value match, with
 * the value compared null-safely. The hash is index × 31 plus the value's hash, so index 2 with a
 * null value hashes to 62.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An element paired with its index.
 */
public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Any argument that is not an IndexedValue, null included, becomes null here and
            // yields false; the type argument is not checked.
            IndexedValue indexedValue = (IndexedValue) (!(o instanceof IndexedValue) ? null : o);
            return indexedValue == null || this.index != indexedValue.index || !Intrinsics.areEqual(this.value, indexedValue.value) ? false : true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.index * 31;
        T t = this.value;
        return i + (t != null ? t.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = Builders.start("IndexedValue(index=");
        sb.append(this.index);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
