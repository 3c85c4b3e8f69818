/*
 * Stand-in for the math helper of the project's ArgbEvaluator copy (no file holds it): the base
 * value moved by the fraction of the step from start to end.
 */
package unnamed;

public final class FloatMath {
    private FloatMath() {
    }

    public static float scaleAndOffset(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
