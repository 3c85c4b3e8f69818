/*
 * Interpolates floats and snaps any result below 0.1 to zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class ClampedFloatEvaluator implements TypeEvaluator {

    public FloatEvaluator floatEvaluator = new FloatEvaluator();

    /**
     * The argument is accepted but never used.
     */
    public ClampedFloatEvaluator(com.google.android.material.floatingactionbutton.d dVar) {
    }

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        float evaluate = this.floatEvaluator.evaluate(f, (Float) obj, (Float) obj2);
        // For example, a fraction of 0.5 between 0 and 0.15 gives 0.075, which becomes 0. Negative
        // results also become 0.
        if (evaluate < 0.1f) {
            return Float.valueOf(0.0f);
        }
        return Float.valueOf(evaluate);
    }
}
