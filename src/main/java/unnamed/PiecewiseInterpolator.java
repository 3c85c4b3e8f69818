/*
 * Maps an input in [0,1] through a table of evenly spaced values, clamping inputs outside the
 * range and blending the two neighbouring entries inside it.
 */
package unnamed;

import android.view.animation.Interpolator;

// An interpolator that interpolates linearly between evenly spaced values.
public abstract class PiecewiseInterpolator implements Interpolator {

    public final float[] values;

    public final float step;

    public PiecewiseInterpolator(float[] initialValues) {
        values = initialValues;
        // Needs at least two values; with 5 values the step is 0.25.
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        } else if (input <= 0.0f) {
            return 0.0f;
        } else {
            // With 5 values and input 0.6: offset = min(2, 3) = 2 and weight = (0.6 - 0.5) / 0.25
            // = 0.4, blending values[2] and values[3]. The min keeps offset + 1 inside the array.
            int offset = Math.min((int) ((values.length - 1) * input), values.length - 2);
            float weight = (input - offset * step) / step;
            return InterpolationMath.interpolate(values[offset + 1], values[offset], weight, values[offset]);
        }
    }
}
