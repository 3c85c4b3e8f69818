/*
 * Parses an optionally signed decimal integer from str between start and end. It returns the value
 * and the index just past the last digit, or null.
 */
package unnamed;

public class NumberParseResult {
    public long value;
    public int endIndex;

    public NumberParseResult(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    public static NumberParseResult parse(String str, int start, int end, boolean allowSigned) {
        int ch;
        if (start >= end) {
            return null;
        }
        boolean negative = false;
        if (allowSigned) {
            ch = str.charAt(start);
            if (ch == '+') {
                start++;
            } else if (ch == '-') {
                negative = true;
                start++;
            }

        }
        // index marks where the digits begin, after any sign, so a lone sign or a range with no
        // digits yields null.
        int index = start;
        long value = 0;
        while (start < end) {
            ch = str.charAt(start);
            if (ch >= 0x30 && ch <= 0x39) {
                // Negative numbers accumulate downward so that -2147483648 fits, while positive
                // numbers stop above 2147483647. For example, "-42x" parsed from 0 to 4 gives
                // value -42 and endIndex 3.
                if (negative) {
                    ch -= 0x30;
                    value = value * 10 - ch;
                    if (value < -0x80000000L) {
                        NumberParseResult result = null;
                        return result;
                    }
                } else {
                    ch -= 0x30;
                    value = value * 10 + ch;
                    if (value > 0x7FFFFFFFL) {
                        NumberParseResult result = null;
                        return result;
                    }
                }
                start++;
            } else {
                break;
            }
        }
        NumberParseResult result = null;
        if (index == start) {
            return result;
        } else {
            return new NumberParseResult(value, start);
        }
    }
}
