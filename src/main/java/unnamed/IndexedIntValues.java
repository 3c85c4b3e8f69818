/*
 * Holds up to ten ints by index, with presenceMask recording which indexes were set.
 */
package unnamed;

public class IndexedIntValues {

    public int[] values;

    public int presenceMask;

    public IndexedIntValues() {
        values = new int[10];
    }

    public int getSeventhValue() {
        // Bit 7 is set only by set(7, ...). Until then, 65535 is returned.
        if ((presenceMask & 0x80) != 0) {
            return values[7];
        } else {
            return 65535;
        }
    }

    public IndexedIntValues set(int id, int val) {
        // Ids outside 0..9 are ignored, and the mask is unchanged.
        if (id < 0) return this;
        if (id >= values.length) return this;

        presenceMask |= 1 << id;
        values[id] = val;

        return this;
    }
}
