/*
 * Wraps an arbitrary object and defers equality, hashing and text to it, so wrappers of equal
 * values are equal and a null value hashes to 0.
 */
package unnamed;

public final class DisplayCutoutCompat {
    public final Object value;

    public DisplayCutoutCompat(Object obj) {
        this.value = obj;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class, not a subclass, before comparing values.
        if (other == null || DisplayCutoutCompat.class != other.getClass()) {
            return false;
        }
        return ObjectUtils.equalsSafe(this.value, ((DisplayCutoutCompat) other).value);
    }

    public int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    public String toString() {
        StringBuilder sb = Builders.start("DisplayCutoutCompat{");
        sb.append(this.value);
        sb.append("}");
        return sb.toString();
    }
}
