/*
 * Pairs a non-null sw reference with an int slot.
 */
package unnamed;

public final class SafeReference {
    public final sw reference;
    public final int slot;

    public SafeReference(sw reference, int i) {
        // Null is rejected at construction, so reference is never null afterwards; slot is stored
        // unchecked.
        if (reference == null) {
            throw new NullPointerException("null reference");
        } else {
            this.reference = reference;
            this.slot = i;
        }
    }
}
