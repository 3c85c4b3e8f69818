/*
 * Holds a public array of twenty consecutive int constants in ascending order, each one greater by
 * one than the one before.
 */
package unnamed;

public final class AttributeIds2 {

    public static final int[] attributeIds = new int[] {
            2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615,
            2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622,
            2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628
    };
}
