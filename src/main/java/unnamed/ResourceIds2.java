/*
 * Holds three int arrays of resource ids, built once in the static initializer. Each array's
 * element order is part of its data, so reordering changes what every position refers to.
 */
package unnamed;

public final class ResourceIds2 {

    public static final int[] TEXT_ATTRS;
    public static final int[] VIEW_ATTRS;
    public static final int[] ICON_ATTRS;

    static {
        ICON_ATTRS = new int[]{2130969006};

        TEXT_ATTRS = new int[]{2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969001,
            2130969004, 2130969005};

        VIEW_ATTRS = new int[]{16842766, 2130968659, 2130968660, 2130968682, 2130968949, 2130968962,
            2130968990, 2130968991, 2130968998, 2130968999, 2130969000, 2130969002, 2130969007, 2130969008,
            2130969009, 2130969066, 2130969076, 2130969385, 2130969531, 2130969563, 2130969604, 2130969607,
            2130969634, 2130969855};
    }
}
