/*
 * Implements every Transition.TransitionListener callback as a no-op, so subclasses override only
 * the callbacks they need.
 */
package unnamed;

import androidx.transition.Transition;

public class TransitionListenerAdapter implements Transition.TransitionListener {
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }
}
