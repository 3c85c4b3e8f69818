/*
 * Runs an action once, just before the view's next draw, and then unregisters itself. attachTo
 * registers one listener both for pre-draw and for attach-state changes. onPreDraw detaches and
 * then runs the action, while detaching the view from its window unregisters the listener without
 * running anything. The stored observer is refreshed on attach because a view's ViewTreeObserver
 * can change.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final public class PreDrawAction implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable action;
    public ViewTreeObserver observer;

    public PreDrawAction(View view1, Runnable action1) {
        view = view1;
        observer = view1.getViewTreeObserver();
        action = action1;
    }

    /**
     * Attaches an action to be executed when predraw occurred.
     *
     * @param view View on which predraw should be performed
     * @param action Action that should be executed
     */
    public static PreDrawAction attachTo(View view, Runnable action) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }

        final PreDrawAction listener = new PreDrawAction(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);

        return listener;
    }

    public void detach() {
        // Remove from the stored observer while it is alive, otherwise from the view's current one.
        ViewTreeObserver tmpObserver;
        if (observer.isAlive()) {
            tmpObserver = observer;
        } else {
            tmpObserver = view.getViewTreeObserver();
        }

        tmpObserver.removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        // Detaching before running makes the action fire at most once, even if it triggers another
        // layout pass.
        detach();

        action.run();

        // Returning true lets the current draw proceed.
        return true;
    }


    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        detach();
    }
}
