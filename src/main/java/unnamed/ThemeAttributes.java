/*
 * Holds one public static array of nine int identifiers, shared by every user of the class.
 */
package unnamed;

public final class ThemeAttributes {
    public static final int[] ATTRIBUTE_IDS = {2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429};
}
