/*
 * Stand-in for the Kotlin standard library's screening pattern of floating-point text that
 * NumberParsingKt checks before Double.parseDouble: no file holds it; the grammar is the one
 * Double.valueOf documents (decimal and hexadecimal forms, NaN, Infinity, optional type suffix).
 */
package unnamed;

import kotlin.text.Regex;

public final class FloatPattern {
    public static final Regex value;

    static {
        String digits = "(\\p{Digit}+)";
        String hexDigits = "(\\p{XDigit}+)";
        String exp = "[eE][+-]?" + digits;
        String hexString = "(0[xX]" + hexDigits + "(\\.)?)|(0[xX]" + hexDigits + "?(\\.)" + hexDigits + ")";
        String number = "(" + digits + "(\\.)?(" + digits + "?)(" + exp + ")?)|(\\.(" + digits + ")(" + exp + ")?)|(("
                + hexString + ")[pP][+-]?" + digits + ")";
        value = new Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|((" + number + ")[fFdD]?))[\\x00-\\x20]*");
    }

    private FloatPattern() {
    }
}
