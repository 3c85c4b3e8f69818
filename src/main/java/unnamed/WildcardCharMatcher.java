/*
 * Accepts a character when Character.isDigit reports a digit, which includes non-ASCII digits, or
 * when it is X, x or *.
 */
package unnamed;

import java.util.Arrays;

public class WildcardCharMatcher extends DigitCharMatcher {

    /** Characters accepted besides digits. */
    public static final char[] WILDCARD_CHARS = {'X', 'x', '*'};

    public WildcardCharMatcher() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && WildcardCharMatcher.class == obj.getClass()) {
            WildcardCharMatcher that = (WildcardCharMatcher) obj;
            // Both sides read the same static array, so any two instances compare equal; hashCode
            // is likewise the same for every instance.
            return Arrays.equals(WILDCARD_CHARS, WILDCARD_CHARS);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(WILDCARD_CHARS);
    }

    @Override
    public boolean test(char c) {
        if (Character.isDigit(c)) {
            return true;
        } else {
            for (char wildcardChar : WILDCARD_CHARS) {
                if (wildcardChar == c) {
                    return true;
                }
            }

            return false;
        }
    }
}
