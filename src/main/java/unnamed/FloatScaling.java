/*
 * Returns toLow + (value - fromLow) * fromHigh. For example, (5, 2, 3, 1) gives 10.
 */
package unnamed;

public final class FloatScaling {
    public static float remap(float value, float fromLow, float fromHigh, float toLow) {
        float scale = (value - fromLow);
        return toLow + (scale * fromHigh);
    }
}
