/*
 * Makes time-based ids using shared static state: generateId encodes the clock and remembers the
 * last key in lastTimeKey along with a per-key counter.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds identifiers from the current time in milliseconds, encoded in base 64,
 * with a counter suffix when several are made in the same millisecond.
 */
public final class IdGenerator {

    public static String lastTimeKey;
    public static char[] ALPHABET =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public  static int ALPHABET_LENGTH =ALPHABET.length;
    public static int counter = 0;
    /**
     * Reverse lookup from each alphabet character to its digit value, filled by the static block.
     */
    public static Map<Character, Integer> digitValues = new HashMap<>(ALPHABET_LENGTH);

    static {
        for (int i=0; i < ALPHABET_LENGTH; i++)
            digitValues.put(ALPHABET[i], i);
    }

    public static String encode(long val) {
        StringBuilder value = new StringBuilder();
        // The do-while always emits at least one digit, so encode(0) is "0"; encode(64) is "10"
        // because 64 % 64 is 0 and the quotient 1 becomes the leading digit. A negative val gives
        // a negative index and throws.
        do {
            value.insert(0, ALPHABET[(int) (val % ALPHABET_LENGTH)]);
            val /= ALPHABET_LENGTH;
        } while (val > 0);
        return value.toString();
    }

    public static String generateId() {

        String timeKey = encode(new Date().getTime());
        // The first id in a millisecond is the bare key; later ones add a counter that starts at
        // 0, so three calls give K, K.0 and K.1.
        if (!timeKey.equals(lastTimeKey)) {
            counter = 0;
            lastTimeKey = timeKey;
            return timeKey;
        }
        return timeKey + "." + encode(counter++);
    }
}
