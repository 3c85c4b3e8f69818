/*
 * Constraint helper base that can push its own visibility and elevation onto the views it
 * references in its parent ConstraintLayout. Layout attributes read in j decide which of the two
 * is copied. When attached to a window, it sets each referenced view's visibility to its own and
 * adds its elevation to their translationZ. Later changes to this helper's visibility or elevation
 * call f, and h passes the layout on to g.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityElevationHelper extends androidx.constraintlayout.widget.b {

    public boolean applyVisibility;
    public boolean applyElevation;


    @Override
    public void h(ConstraintLayout model) {
        g(model);
    }

    @Override
    public void j(AttributeSet attrs) {
        super.j(attrs);
        // Without attributes neither flag is set, so attaching copies nothing.
        if (attrs != null) {
            TypedArray array =
                getContext()
                    .obtainStyledAttributes(attrs, StyleableIds.HELPER_ATTRS);
            final int N = array.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = array.getIndex(i);
                // Index 6 turns on applyVisibility and index 22 turns on applyElevation; any other
                // attribute index is ignored here.
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    applyElevation = true;
                }
            }
            // Recycling returns the TypedArray to the framework, so it must not be read after this
            // call.
            array.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Copy this helper's visibility and elevation to the referenced views.
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            // Nothing is copied unless the direct parent is a ConstraintLayout.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                final int visibility = this.getVisibility();
                // Stays 0 below API 21, so no translationZ is changed there.
                float elevation = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    elevation = getElevation();
                }
                for (int i = 0; i < this.i; i++) {
                    View view = constraintLayout.e(this.h[i]);
                    // Ids with no matching view in the layout are skipped.
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        if (applyElevation && elevation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The elevation is added to, not replacing, the view's own
                            // translationZ; e.g. 2 plus a helper elevation of 4 gives 6.
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        f();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        f();
    }

    protected VisibilityElevationHelper() {
        super(null);
    }
}
