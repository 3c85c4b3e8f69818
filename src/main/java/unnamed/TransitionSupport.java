/*
 * Adapts the fragment transition layer's untyped transition objects to this code's Transition and
 * TransitionSet types. Every method receives plain Objects and casts them, so canHandle should be
 * checked first; anything else fails with a ClassCastException. Target edits recurse through a
 * set's children and act only on leaf transitions. The merge methods build new sets around the
 * given transitions without copying them. The listener-based methods defer their work to
 * transition start or end, and they detach themselves once the transition ends.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("RestrictedApi")
public class TransitionSupport extends FragmentTransitionImpl {

    public static boolean isEmptyTransition(Transition transition) {
        return !isListEmpty(transition.targetIds)
            || !isListEmpty(null)
            || !isListEmpty(null);
    }

    @Override
    public void addTarget(Object transition, View view) {
        if (transition != null) {
            ((Transition) transition).addTarget(view);
        }
    }

    /**
     * A null transition is ignored, and sets recurse into every child. A leaf is only given the
     * views when its own target list is empty, so a leaf that already names explicit targets keeps
     * them.
     */
    @Override
    public void addTargets(Object transition, ArrayList<View> views) {
        Transition trans = (Transition) transition;
        if (trans == null) {
            return;
        }
        if (trans instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) trans;
            int numTransitions = set.transitions.size();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = set.getTransitionAt(i);
                addTargets(child, views);
            }
        } else if (!isEmptyTransition(trans) && isListEmpty(trans.targets)) {
            // We've reached a Transition with no children
            int numViews = views.size();
            for (int i = 0; i < numViews; i++) {
                trans.addTarget(views.get(i));
            }
        }
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        DelayedTransitions.begin(sceneRoot, (Transition) transition);
    }

    @Override
    public boolean canHandle(Object transition) {
        return transition instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object transition) {
        // Null passes through as null; anything else is copied with Transition.clone.
        Transition copy = null;
        if (transition != null) {
            Transition orig = (Transition) transition;
            copy = orig.clone();
        }
        return copy;
    }

    /**
     * When the first two both exist, they are combined in one set with ordering 1; otherwise
     * whichever is non-null is used. A non-null third transition then wraps that result together
     * with itself in a new set. For example, (a, null, c) gives a set holding a and c, and three
     * nulls give null. Inputs are added as they are, not cloned.
     */
    @Override
    public Object mergeSequentially(Object transition1, Object transition2, Object transition3) {
        Transition transition1Clone = (Transition) transition1;
        Transition transition2Clone = (Transition) transition2;
        Transition transition3Clone = (Transition) transition3;
        Transition merged;
        if (transition1Clone != null && transition2Clone != null) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(transition1Clone);
            transitionSet.addTransition(transition2Clone);
            transitionSet.setOrdering(1);
            merged = transitionSet;
        } else if (transition1Clone != null) {
            merged = transition1Clone;
        } else {
            merged = transition2Clone;
        }
        if (transition3Clone != null) {
            TransitionSet transitionSet3 = new TransitionSet();
            if (merged != null) {
                transitionSet3.addTransition(merged);
            }
            transitionSet3.addTransition(transition3Clone);
            return transitionSet3;
        }
        return merged;
    }

    @Override
    public Object mergeTogether(Object transition1, Object transition2, Object transition3) {
        // Always returns a new set, which is empty when all three are null. Non-null transitions
        // are added in argument order.
        TransitionSet transitionSet = new TransitionSet();
        if (transition1 != null) {
            transitionSet.addTransition(((Transition) transition1));
        }
        if (transition2 != null) {
            transitionSet.addTransition(((Transition) transition2));
        }
        if (transition3 != null) {
            transitionSet.addTransition(((Transition) transition3));
        }
        return transitionSet;
    }

    @Override
    public void removeTarget(Object transition, View view) {
        if (transition != null) {
            ((Transition) transition).removeTarget(view);
        }
    }

    /**
     * Sets recurse into each child. A leaf swaps only when its targets hold exactly the old
     * targets, with the same size. New targets are added first and then the old ones are removed,
     * and a null newTargets just removes them. Example: targets [a, b], old [b, a] and new [c] end
     * as [c].
     */
    @Override
    public void replaceTargets(Object transition, ArrayList<View> oldTargets,
        ArrayList<View> newTargets) {
        Transition trans = (Transition) transition;
        if (trans instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) trans;
            int numTransitions = set.transitions.size();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = set.getTransitionAt(i);
                replaceTargets(child, oldTargets, newTargets);
            }
        } else if (!isEmptyTransition(trans)) {
            // We've reached a Transition with no children
            List<View> targets = trans.targets;
            if (targets.size() == oldTargets.size()
                && targets.containsAll(oldTargets)) {
                int targetCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < targetCount; i++) {
                    trans.addTarget(newTargets.get(i));
                }
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    trans.removeTarget(oldTargets.get(i));
                }
            }
        }
    }

    @Override
    public void setEpicenterView(Object transition, View epicenterView, final ArrayList<View> sharedElements) {
        Transition trans = (Transition) transition;
        trans.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
                epicenterView.setVisibility(View.GONE);
                int count = sharedElements.size();
                for (int i = 0; i < count; i++) {
                    sharedElements.get(i).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
    }

    /**
     * Defers the swap until the transition starts. Each non-null enter, exit or shared transition
     * then has its matching view list removed as targets, and nothing is added because newTargets
     * is null. The listener detaches when the transition ends.
     */
    @Override
    public void setSharedElementTargets(Object transitionObj, Object enter, final ArrayList<View> enterViews,
        Object exit, final ArrayList<View> exitingViews, Object shared, final ArrayList<View> sharedViews) {
        Transition transition = (Transition) transitionObj;
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                if (enter != null) {
                    replaceTargets(enter, enterViews, null);
                }
                if (exit != null) {
                    replaceTargets(exit, exitingViews, null);
                }
                if (shared != null) {
                    replaceTargets(shared, sharedViews, null);
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
            }
        });
    }

    @Override
    public void setEpicenterRect(Object transitionObj, Rect epicenter) {
        Transition transition = (Transition) transitionObj;
        if (transition != null) {
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {

            });
        }
    }

    @Override
    public void excludeTarget(Object transitionObj, View view) {
        if (view != null) {
            Transition transition = (Transition) transitionObj;
            Rect epicenter = new Rect();
            getBoundsOnScreen(view, epicenter);
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {

            });
        }
    }

    @Override
    public void excludeTargets(Object transitionObj, View view, ArrayList<View> views) {
        TransitionSet transition = (TransitionSet) transitionObj;
        List<View> targets = transition.targets;
        targets.clear();
        int count = views.size();
        for (int i = 0; i < count; i++) {
            gatherViews(targets, views.get(i));
        }
        targets.add(view);
        views.add(view);
        addTargets(transition, views);
    }

    @Override
    public void swapTargets(Object transitionObj, ArrayList<View> oldViews, ArrayList<View> newViews) {
        TransitionSet transition = (TransitionSet) transitionObj;
        if (transition != null) {
            transition.targets.clear();
            transition.targets.addAll(newViews);
            replaceTargets(transition, oldViews, newViews);
        }
    }

    @Override
    public Object getEpicenterObject(Object transitionObj) {
        if (transitionObj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transitionObj);
        return transitionSet;
    }
}
