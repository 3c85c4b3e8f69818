/*
 * Parses decimal strings into boxed numbers and returns null instead of throwing when the text is
 * not a valid number. The double parser checks input against a shared float pattern before calling
 * Double.parseDouble. The int parser walks the characters itself and checks for overflow at each
 * step.
 */
package unnamed;

public class NumberParsingKt extends NumericBase {
    public static final Double parseDoubleOrNull(String str) {
        Double valueOf = null;
        try {
            // Text the pattern rejects never reaches parseDouble, and a NumberFormatException from
            // text it accepts still maps to null.
            if (FloatPattern.value.matches(str)) {
                valueOf = Double.parseDouble(str);
            }
        } catch (NumberFormatException unused) {
            valueOf = null;
        }
        return valueOf;
    }

    public static final Integer parseIntOrNull(String str) {
        int index;
        boolean isNegative;
        RuntimeChecks.checkParameterNotNull(str, "$this$toIntOrNull");
        RuntimeChecks.checkParameterNotNull(str, "$this$toIntOrNull");
        CoroutineUtils.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char charAt = str.charAt(0);
        // Digits are accumulated as negative numbers because Integer.MIN_VALUE has no positive
        // counterpart; limit is -Integer.MAX_VALUE for unsigned or '+' input and becomes MIN_VALUE
        // after a '-'.
        int limit = -2147483647;
        // A first char below '0' can only be a sign.
        if (RuntimeChecks.compare(charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                isNegative = true;
                limit = Integer.MIN_VALUE;
            } else if (charAt != '+') {
                return null;
            } else {
                isNegative = false;
            }
            index = 1;
        } else {
            index = 0;
            isNegative = false;
        }
        // Starts at the radix-36 bound and is narrowed to limit / 10 the first time it is passed.
        int limitBeforeMul = -59652323;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int multiplied = result * 10;
            // Same test as multiplied - digit < limit, but written so it cannot overflow. For
            // "2147483648" the last step compares -2147483640 with -2147483647 + 8 and returns
            // null; with a leading '-' the limit is MIN_VALUE and the result is -2147483648.
            if (multiplied < limit + digit) {
                return null;
            }
            result = multiplied - digit;
            index++;
        }
        if (isNegative) {
            return Integer.valueOf(result);
        }
        // Unsigned results never go below -Integer.MAX_VALUE, so this negation cannot overflow.
        return Integer.valueOf(-result);
    }
}
