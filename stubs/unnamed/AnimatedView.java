/*
 * Stand-in for the animator of one view that ViewAnimatorSet runs (AndroidX's
 * ViewPropertyAnimatorCompat, whose view field is not public): it holds the view weakly and sets
 * the duration, the listener and cancel on the view's ViewPropertyAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;
import java.lang.ref.WeakReference;

public class AnimatedView {
    public final WeakReference<View> view;

    public AnimatedView(View view) {
        this.view = new WeakReference<>(view);
    }

    public AnimatedView setDuration(long duration) {
        View view = this.view.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public AnimatedView setListener(final ViewPropertyAnimatorListener listener) {
        final View view = this.view.get();
        if (view != null) {
            view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onAnimationCancel(view);
                }
            });
        }
        return this;
    }

    public void cancel() {
        View view = this.view.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
