/*
 * Interpolates between two packed ARGB colour Integers for Android property animations. It blends
 * red, green and blue in an approximately linear-light space rather than on the stored values,
 * while alpha is blended directly.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {

    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integers, or the casts throw ClassCastException.
        int startInt = (Integer) startValue;
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = ((startInt >> 16) & 0xff) / 255.0f;
        float startG = ((startInt >>  8) & 0xff) / 255.0f;
        float startB = ( startInt        & 0xff) / 255.0f;

        // Raising each 0..1 channel to the power 2.2 approximately undoes gamma encoding, so the
        // blend works on light intensity.
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = ((endInt >> 16) & 0xff) / 255.0f;
        float endG = ((endInt >>  8) & 0xff) / 255.0f;
        float endB = ( endInt        & 0xff) / 255.0f;

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        float a = FloatMath.scaleAndOffset(endA, startA, fraction, startA);
        float r = FloatMath.scaleAndOffset(endR, startR, fraction, startR);
        float g = FloatMath.scaleAndOffset(endG, startG, fraction, startG);
        float b = FloatMath.scaleAndOffset(endB, startB, fraction, startB);

        // The power 1/2.2 re-encodes each blended channel before it is scaled back to 0..255. For
        // example, a linear red of 0.5 encodes to about 0.73, which is 186.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // Math.round on a float gives an int, and each channel is shifted into its own byte, with
        // alpha in the top byte.
        return Math.round(a * 255.0f) << 24 | Math.round(r) << 16 |
                Math.round(g) << 8 | Math.round(b);
    }
}
