/*
 * Applies deferred fragment-transition target changes. It detaches a view from the transition and
 * appends the views returned by y.h to one list. It then makes a shared-element transition target
 * only that view instead of a list of views. The fields store constructor arguments under names
 * that differ from the parameter names, so check the constructor mapping before changing run.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class TransitionRunnable implements Runnable {
    public final ArrayList enteringViews;
    public final Fragment fragment;
    public final ArrayList sharedViews;
    public final Object transition;
    public final FragmentTransitionImpl transitionImpl;
    public final View view;
    public final ArrayList<View> exitingViews;
    public final Object sharedElementTransition;

    public TransitionRunnable(Object transitionSet, FragmentTransitionImpl transitionImpl, View nonExistentView, Fragment inFragment, ArrayList<View> enteringViews, ArrayList<View> nonexistentViews, ArrayList<View> sharedViews, Object sharedElementTransition) {
        this.transition = transitionSet;
        this.transitionImpl = transitionImpl;
        this.view = nonExistentView;
        this.fragment = inFragment;
        // The parameters are crossed: enteringViews goes to sharedViews, nonexistentViews to
        // enteringViews, and sharedViews to exitingViews, and run relies on exactly these
        // assignments.
        this.sharedViews = enteringViews;
        this.enteringViews = nonexistentViews;
        this.exitingViews = sharedViews;
        this.sharedElementTransition = sharedElementTransition;
    }

    public void run() {
        Object obj = this.transition;
        // With no transition this step is skipped and enteringViews stays unchanged.
        if (obj != null) {
            this.transitionImpl.removeTarget(obj, this.view);
            ArrayList<View> sharedElementEntering = androidx.fragment.app.y.h(this.transitionImpl,
                    this.transition, this.fragment, this.sharedViews, this.view);
            this.enteringViews.addAll(sharedElementEntering);
        }
        if (this.exitingViews != null) {
            // replaceTargets swaps the current exitingViews for the single view; without a
            // shared-element transition only the list itself is reset.
            if (this.sharedElementTransition != null) {
                ArrayList<View> tempExiting = new ArrayList<View>();
                tempExiting.add(this.view);
                this.transitionImpl.replaceTargets(this.sharedElementTransition, this.exitingViews, tempExiting);
            }
            // Afterwards the list holds only the view, whatever it held before.
            this.exitingViews.clear();
            this.exitingViews.add(this.view);
        }
    }
}
