/*
 * Stand-in for the string-size helper of the measurement copies (a library internal that no file
 * holds): the capacity a StringBuilder needs for a text (null printed as "null") and a fixed rest.
 */
package unnamed;

public final class StringCapacity {

    private StringCapacity() {
    }

    public static int forText(String text, int rest) {
        return String.valueOf(text).length() + rest;
    }
}
