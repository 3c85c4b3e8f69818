/*
 * When the animation ends, marks the drawable invisible through setSuperVisible and then notifies
 * every registered end callback with the drawable, unless the callback list is null or the
 * drawable's ignoreCallbacks flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;
import java.util.List;

public class SheetAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedVisibilityDrawable drawable;

    public SheetAnimatorListener(AnimatedVisibilityDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Visibility is updated before the callbacks run, so callbacks already see the drawable
        // hidden.
        AnimatedVisibilityDrawable.setSuperVisible(this.drawable, false, false);
        AnimatedVisibilityDrawable target = this.drawable;
        List<AnimationEndCallback> callbacks = target.animationCallbacks;
        if (callbacks != null && !target.ignoreCallbacks) {
            Iterator<AnimationEndCallback> it = callbacks.iterator();
            while (it.hasNext()) {
                it.next().onAnimationEnd(target);
            }
        }
    }
}
