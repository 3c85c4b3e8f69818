/*
 * Starts and cancels a group of view animations together and reports the group as one animation.
 * start applies the shared duration, interpolator and proxyListener to each view, then starts it.
 * proxyListener turns the first per-view start into one start callback and the last per-view end
 * into one end callback. The running flag is cleared by cancel or by the final end, and it keeps
 * start from restarting a group that is in flight.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ViewAnimatorSet {
    public final ArrayList<AnimatedView> views = new ArrayList<>();
    public Interpolator interpolator;
    /**
     * -1 leaves each view's own duration untouched; any value of zero or more overrides it.
     */
    public long duration = -1L;
    public AnimationListener listener;
    public boolean running;
    public final ProxyListener proxyListener = new ProxyListener() {
        public int endedCount = 0;
        public boolean started = false;

        @Override
        public void onAnimationStart(View view) {
            if (started) {
                return;
            }
            started = true;
            AnimationListener listener = ViewAnimatorSet.this.listener;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            // Counts per-view ends. With three views, the set's end fires on the third, and then
            // the counters reset for the next run.
            endedCount = endedCount + 1;

            // The set has ended once every view has finished
            if (endedCount == views.size()) {
                AnimationListener listener = ViewAnimatorSet.this.listener;
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                endedCount = 0;
                started = false;
                running = false;
            }
        }
    };

    public void start() {
        if (running) {
            return;
        }
        for (AnimatedView animated : views) {
            View view;

            if (duration >= 0L) {
                animated.setDuration(duration);
            }
            if (interpolator != null) {
                view = animated.view.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // The proxy is attached only when a listener is set at the time start runs, so without
            // one no end is counted and running is cleared only by cancel.
            if (listener != null) {
                animated.setListener(proxyListener);
            }
            view = animated.view.get();
            if (view != null) {
                view.animate().start();
            }
        }
        running = true;
    }

    public void cancel() {
        if (!running) {
            return;
        }
        for (AnimatedView animatedView : views) {
            animatedView.cancel();
        }
        running = false;
    }
}
