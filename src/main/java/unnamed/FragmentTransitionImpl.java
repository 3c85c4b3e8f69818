/*
 * Supplies the transition-independent half of fragment transitions. It walks view trees to gather
 * visible views or views with transition names, measures a view's rectangle in screen coordinates,
 * and briefly swaps transition names between outgoing and incoming shared elements. Everything
 * that touches a concrete transition object is abstract, so a subclass binds these helpers to one
 * transition library, and canHandle reports whether an object is of the kind it supports. Names
 * are read and written only through ViewHelper, and setNameOverrides relies on PreDrawAction to
 * put the original names back after the next pre-draw pass.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base for fragment transitions: view gathering and transition-name handling live here, the
 * transition-specific operations are left to subclasses.
 */
@SuppressLint("UnknownNullness")
public abstract class FragmentTransitionImpl {
    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeTogether(Object transition1, Object transition2,
                                         Object transition3);

    public abstract Object mergeSequentially(Object transition1, Object transition2,
                                             Object transition3);

    public abstract void addTargets(Object transition, ArrayList<View> views);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract void setSharedElementTargets(Object transition,
                                                 Object fragmentTransitionObject, ArrayList<View> sharedViews,
                                                 Object fragmentTransitionObject2, ArrayList<View> fragmentTransitionArrayList,
                                                 Object fragmentTransitionObject3,
                                                 ArrayList<View> list);

    public abstract void replaceTargets(Object transition, ArrayList<View> fromViews,
                                        ArrayList<View> views);

    public abstract void swapTargets(Object transition, ArrayList<View> fromViews,
                                     ArrayList<View> views);

    public abstract void setEpicenterRect(Object transition, Rect epicenter);

    public abstract void setEpicenterView(Object object, View view,
                                          ArrayList<View> fragmentTransitionArrayList);

    public abstract void addTarget(Object transition, View view);

    public abstract void removeTarget(Object transition, View view);

    /**
     * Depth-first walk that stops at anything not VISIBLE, so an invisible or gone ViewGroup hides
     * its whole subtree. A visible transition group is added as one unit and its children are not
     * visited. Any other visible ViewGroup is never added itself, only its qualifying descendants,
     * while plain visible views are always added. Results are appended, so entries already in
     * views are kept.
     */
    public void gatherVisibleViews(ArrayList<View> views, View root) {
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) root;
                if (ViewGroupHelper.isTransitionGroup(vg)) {
                    views.add(vg);
                } else {
                    int count = vg.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = vg.getChildAt(i);
                        gatherVisibleViews(views, child);
                    }
                }
            } else {
                views.add(root);
            }
        }
    }

    /**
     * Pre-order walk that records every visible view with a non-null transition name, parent
     * before children, and skips the subtree of a hidden view. Because Map.put replaces, when two
     * visible views share a name the one reached later in the walk wins.
     */
    public void findNamedViews(Map<String, View> namedViews, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            String transitionName = ViewHelper.getTransitionName(view);
            if (transitionName != null) {
                namedViews.put(transitionName, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    findNamedViews(namedViews, viewGroup.getChildAt(i));
                }
            }
        }
    }

    public abstract void excludeTarget(Object transitionObject, View view);

    public abstract void excludeTargets(Object transitionObject, View view,
                                        ArrayList<View> fragmentTransitionArrayList);

    /**
     * Leaves epicenterOut untouched when the view is not laid out. Otherwise it starts from the
     * view's own size and applies each level's matrix, moving into the parent's space by left/top
     * minus the parent's scroll, and finally adds the root view's screen location. Example with
     * identity matrices: a 100x50 view at left 10, top 20 in a parent at 0,0 scrolled down by 30,
     * with the root at screen 0,0, gives 10,20,110,70 and then 10,-10,110,40.
     */
    public void getBoundsOnScreen(View view, Rect epicenterOut) {
        if (!ViewHelper.isLaidOut(view)) {
            return;
        }
        RectF bounds = new RectF();
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(bounds);
            bounds.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        int[] screenLoc = new int[2];
        view.getRootView().getLocationOnScreen(screenLoc);
        bounds.offset(screenLoc[0], screenLoc[1]);
        epicenterOut.set(Math.round(bounds.left), Math.round(bounds.top),
                Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /**
     * Returns the names in the same order as sharedElements, null entries included. As a side
     * effect it clears each view's transition name, so a caller that needs the names back must
     * restore them from the returned list.
     */
    public ArrayList<String> captureTransitionNames(ArrayList<View> sharedElements) {
        ArrayList<String> names = new ArrayList<>();
        int numSharedElements = sharedElements.size();
        for (int i = 0; i < numSharedElements; i++) {
            View view = sharedElements.get(i);
            names.add(ViewHelper.getTransitionName(view));
            ViewHelper.setTransitionName(view, null);
        }
        return names;
    }

    public abstract Object wrapTransitionInSet(Object transitionObj);

    /**
     * The default ignores the fragment, the transition object and the guard, and runs
     * completeTransition synchronously before returning.
     */
    public void runWithoutTransition(Fragment inFragment, Object transitionObject,
                                     CallbackGuard guard, Runnable completeTransition) {
        completeTransition.run();
    }

    /**
     * count comes from sharedElementsIn, so sharedElementsOut and inNames must hold at least that
     * many entries. Each named outgoing view loses its name. That name is then given to the first
     * incoming view whose inNames entry equals the renamedViews value for it. Example: out view
     * named a, renamedViews a to b, inNames [b]. The out view becomes unnamed and in view 0 is
     * named a until the pre-draw action puts b back on it and a on the out view.
     */
    public void setNameOverrides(View view,
                                 final ArrayList<View> sharedElementsOut,
                                 final ArrayList<View> sharedElementsIn,
                                 final ArrayList<String> inNames,
                                 final Map<String, String> renamedViews) {
        // Names are cleared first and then set to their new values, so that no view
        // temporarily carries another view's name.
        final int count = sharedElementsIn.size();
        // Keeps the original outgoing names by index, nulls included, so the deferred restore puts
        // back exactly what was there.
        final ArrayList<String> outNames = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View sharedElement = sharedElementsOut.get(i);
            String name = ViewHelper.getTransitionName(sharedElement);
            outNames.add(name);
            if (name != null) {
                ViewHelper.setTransitionName(sharedElement, null);
                String inName = renamedViews.get(name);
                for (int j = 0; j < count; j++) {
                    if (inName.equals(inNames.get(j))) {
                        ViewHelper.setTransitionName(sharedElementsIn.get(j), name);
                        break;
                    }
                }
            }
        }
        // Restores the original names once the next pre-draw pass has run.
        PreDrawAction.attachTo(view, new Runnable() {
            @Override
            public void run() {
                // The runnable reads the lists' contents when it runs, so any change made to them
                // before the pre-draw pass decides what gets restored.
                for (int i = 0; i < count; i++) {
                    ViewHelper.setTransitionName(sharedElementsIn.get(i), inNames.get(i));
                    ViewHelper.setTransitionName(sharedElementsOut.get(i), outNames.get(i));
                }
            }
        });
    }

    /**
     * Appends {@code startView} and, breadth-first, all its descendants that have a transition
     * name, skipping views already present before this call.
     */
    public static void addNamedDescendants(List<View> views, View startView) {
        // Entries before startIndex count as already present. Entries at or after it form the
        // breadth-first queue built by this call.
        int startIndex = views.size();
        if (containsBeforeIndex(views, startView, startIndex)) {
            return;
        }
        // startView is appended only when it has a transition name. If it has none, views.size()
        // still equals startIndex and the loop below runs zero times, so none of its descendants
        // are added either.
        if (ViewHelper.getTransitionName(startView) != null) {
            views.add(startView);
        }
        // Re-reading views.size() on each pass lets children appended here be expanded in turn,
        // which gives breadth-first order. An unnamed child is never appended, so nothing beneath
        // it is searched.
        for (int index = startIndex; index < views.size(); index++) {
            View view = views.get(index);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View child = viewGroup.getChildAt(childIndex);
                    if (!containsBeforeIndex(views, child, startIndex)
                            && ViewHelper.getTransitionName(child) != null) {
                        views.add(child);
                    }
                }
            }
        }
    }

    /**
     * Compares by reference, not equals, over indices 0 to maxIndex - 1. A maxIndex of 0 always
     * gives false.
     */
    public static boolean containsBeforeIndex(List<View> views, View view, int maxIndex) {
        for (int i = 0; i < maxIndex; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats a null list the same as an empty one.
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
