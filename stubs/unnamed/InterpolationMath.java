/*
 * Stand-in for the math helper of the project's interpolator copy (no file holds it): the
 * base value moved by the fraction of the step from start to end.
 */
package unnamed;

public final class InterpolationMath {
    private InterpolationMath() {
    }

    public static float interpolate(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
