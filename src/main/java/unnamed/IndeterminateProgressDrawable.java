/*
 * Drives a looping indeterminate linear progress animation. One ObjectAnimator sweeps
 * ANIMATION_FRACTION from 0 to 1 over 1800 ms. Each step converts the fraction to elapsed
 * milliseconds and maps it through four interpolators into segmentPositions. It also refreshes
 * segmentColors when flagged and invalidates the indicator drawable. startAnimator must run before
 * requestCancelAnimatorAfterCurrentCycle, which uses the animator field.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import java.util.Arrays;

import telsanix.taxi711.R;

public final class IndeterminateProgressDrawable extends SegmentAnimatorDelegate {

    /**
     * Per-line timing offsets in milliseconds within the 1800 ms cycle, indexed the same way as
     * interpolators and segmentPositions.
     */
    public static final int[] LINE_START_DELAYS = {533, 567, 850, 750};

    public static final int[] LINE_END_DELAYS = {1267, 1000, 333, 0};

    public static final Property<IndeterminateProgressDrawable, Float> ANIMATION_FRACTION = new Property<IndeterminateProgressDrawable, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(IndeterminateProgressDrawable drawable) {
            return drawable.animationFraction;
        }

        @Override
        public void set(IndeterminateProgressDrawable drawable, Float f) {
            drawable.animationFraction = f;
            // Example: a fraction of 0.5 gives a time of 900, and each of the four lines gets its
            // own progress from getFractionInRange using that line's pair of offsets.
            int time = (int) (drawable.animationFraction * 1800);
            for (int i = 0; i < 4; i++) {
                float progress = drawable.getFractionInRange(time, LINE_END_DELAYS[i], LINE_START_DELAYS[i]);
                float value = drawable.interpolators[i].getInterpolation(progress);
                ((float[]) drawable.segmentPositions)[i] = Math.max(0f, Math.min(1f, value));
            }
            // Colors are rebuilt only when something has set this flag, and the flag is then
            // cleared so later frames skip the fill; every segment gets the active indicator color
            // with the drawable's total alpha applied.
            if (drawable.shouldUpdateColors) {
                Arrays.fill((int[]) drawable.segmentColors, AlphaColors.withAlpha(drawable.spec.indicatorColors[drawable.activeIndicatorIndex], ((SegmentedIndeterminateDrawable) drawable.indicatorDrawable).totalAlpha));
                drawable.shouldUpdateColors = false;
            }
            ((SegmentedIndeterminateDrawable) drawable.indicatorDrawable).invalidateSelf();
        }
    };

    public boolean shouldUpdateColors;
    public final IndicatorSpec spec;
    public final Interpolator[] interpolators;
    public boolean restartWhenVisible;
    public int activeIndicatorIndex = 0;
    public float animationFraction;
    public AnimationEndCallback animatorCallback = null;
    public ObjectAnimator animator;

    public IndeterminateProgressDrawable(Context context, LinearIndicatorSpec spec) {
        super(2);
        this.spec = spec;
        interpolators = new Interpolator[]{
        InterpolatorLoader.loadInterpolator(context, R.animator.linear_indeterminate_line1_head_interpolator),
        InterpolatorLoader.loadInterpolator(context, R.animator.linear_indeterminate_line1_tail_interpolator),
        InterpolatorLoader.loadInterpolator(context, R.animator.linear_indeterminate_line2_head_interpolator),
        InterpolatorLoader.loadInterpolator(context, R.animator.linear_indeterminate_line2_tail_interpolator)};
    }

    @Override
    public void cancelAnimatorImmediately() {
        ObjectAnimator anim = animator;
        if (anim != null) {
            anim.cancel();
        }
    }

    @Override
    public void invalidateSpecValues() {
        resetColors();
    }

    @Override
    public void registerAnimatorsCompleteCallback(AnimationEndCallback callback) {
        animatorCallback = callback;
    }

    @Override
    public void requestCancelAnimatorAfterCurrentCycle() {
        if (((SegmentedIndeterminateDrawable) indicatorDrawable).isVisible()) {
            restartWhenVisible = true;
            // While the drawable is visible, the running cycle is allowed to finish: a repeat
            // count of 0 stops the animator after the current pass, and restartWhenVisible is set.
            // When it is hidden, the animator is cancelled at once.
            animator.setRepeatCount(0);
        } else {
            ObjectAnimator anim = animator;
            if (anim != null) {
                anim.cancel();
            }
        }
    }

    @Override
    public void startAnimator() {
        // The animator is built once and reused across starts. A null interpolator makes
        // ObjectAnimator run linearly, so the fraction advances evenly and all easing comes from
        // the four line interpolators.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0, 1);
            animator.setDuration(1800);
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addListener(new LinearAnimatorListener(this));
        }
        resetColors();
        animator.start();
    }

    @Override
    public void unregisterAnimatorsCompleteCallback() {
        animatorCallback = null;
    }

    /**
     * Returns to the first indicator color and writes it into both segment colors; this runs on
     * every start and whenever spec values change.
     */
    public void resetColors() {
        activeIndicatorIndex = 0;
        int color = AlphaColors.withAlpha(spec.indicatorColors[0], ((SegmentedIndeterminateDrawable) indicatorDrawable).totalAlpha);
        ((int[]) segmentColors)[0] = color;
        ((int[]) segmentColors)[1] = color;
    }
}
