/*
 * Runs on animation start for an s70 owner and visits the DrawableTarget3 callbacks in owner.m.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

public class StartCallbackListener extends AnimatorListenerAdapter {
    public final s70 owner;

    public StartCallbackListener(s70 animationOwner) {
        this.owner = animationOwner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        List<DrawableTarget3> callbacks = owner.m;
        // The callbacks are visited only when owner.m exists and owner.n is false.
        if (callbacks != null && !owner.n) {
            for (DrawableTarget3 animatable2Callback : callbacks) {
                animatable2Callback.getClass();
            }
        }
    }
}
