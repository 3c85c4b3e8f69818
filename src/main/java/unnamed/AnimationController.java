/*
 * Holds a provider of MapViewHolder and the current Animator, plus an evaluator that animates
 * Padding values one side at a time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.TypeEvaluator;

public final class AnimationController {

    public final Function0<MapViewHolder> stateProvider;

    public Animator animator;

    public AnimationController(Function0<? extends MapViewHolder> stateProvider) {
        this.stateProvider = (Function0<MapViewHolder>) stateProvider;
    }

    public static final class RectEvaluator implements TypeEvaluator {
        /**
         * Linearly interpolates each side (left, top, right, bottom) between the start and end
         * padding, with `fraction` giving the proportion between them.
         */
        @Override
        public Object evaluate(float fraction, Object startObject, Object endObject) {
            Padding startValue = (Padding) startObject;
            Padding endValue = (Padding) endObject;
            Intrinsics.checkNotNullParameter(startValue, "startValue");
            Intrinsics.checkNotNullParameter(endValue, "endValue");
            // Each side is start + (end - start) * fraction, cut toward zero by the int cast. For
            // example, left from 0 to 10 at fraction 0.33 gives 3.3, stored as 3. Fractions
            // outside 0 to 1, from an overshooting interpolator, give values beyond either end.
            int left = (int) (startValue.getLeft() + (endValue.getLeft() - startValue.getLeft()) * fraction);
            int top = (int) (startValue.getTop() + (endValue.getTop() - startValue.getTop()) * fraction);
            int right = (int) (startValue.getRight() + (endValue.getRight() - startValue.getRight()) * fraction);
            int bottom = (int) (startValue.getBottom() + (endValue.getBottom() - startValue.getBottom()) * fraction);
            return new PaddingImpl(top, left, bottom, right);
        }
    }
}
