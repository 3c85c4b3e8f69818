/*
 * Helpers of the measurement filters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    // Packs the bits into longs, 64 to a long, lowest bit first: bits 0 and 65 give [1, 2].
    public static List<Long> toLongList(BitSet bits) {
        int count = (bits.length() + 63) / 64;
        List<Long> longs = new ArrayList<>(count);
        for (int word = 0; word < count; word++) {
            long value = 0L;
            for (int bit = 0; bit < 64; bit++) {
                int index = word * 64 + bit;
                if (index >= bits.length()) {
                    break;
                }
                if (bits.get(index)) {
                    value |= 1L << bit;
                }
            }
            longs.add(value);
        }
        return longs;
    }
}
