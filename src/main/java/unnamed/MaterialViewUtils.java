/*
 * Static helpers for views: they find the root container and an overlay on it, sum the offsets of
 * ancestors, read the layout direction and map int codes to PorterDuff modes. getOverlay builds on
 * findRootContainer.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.WeakHashMap;

public class MaterialViewUtils {
    /**
     * Returns null when no container is found. On SDK 18 and higher it wraps the container in an
     * OverlayApi18. Otherwise it reuses the setter of an existing TransientViewHolder child of the
     * container's root, so that repeated calls don't add a second one, and only then creates a
     * TransientSnackView.
     */
    public static DrawableSetter getOverlay(View view) {
        ViewGroup rootView = findRootContainer(view);
        if (rootView != null) {
            if (Build.VERSION.SDK_INT >= 18)
                return new OverlayApi18(rootView, 1);
            ViewGroup root = findRootContainer(rootView);
            if (root != null) {
                int count = root.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = root.getChildAt(i);
                    if (child instanceof BaseTransientView.TransientViewHolder) {
                        DrawableSetter setter = ((BaseTransientView.TransientViewHolder)child).setter;
                        return setter;
                    }
                }
                return new TransientSnackView(root.getContext(), root, rootView);
            }
        }
        return null;
    }

    /**
     * Adds ViewCompat.getOffset for each ancestor that is a View and stops at the first parent
     * that is not a View; the view's own offset is excluded. Ancestors with offsets 4 and 2 give
     * 6.
     */
    public static float getAccumulatedOffset(View view) {
        float offset = 0.0F;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent())
            offset += ViewCompat.getOffset((View)parent);
        return offset;
    }

    /**
     * If the ID lookup under the root view fails, it returns the root view itself, but only if
     * that is a ViewGroup and not the view passed in; otherwise it returns null.
     */
    public static ViewGroup findRootContainer(View view) {
        if (view == null)
            return null;
        View rootView = view.getRootView();
        ViewGroup root = rootView.findViewById(16908290);
        if (root != null)
            return root;
        if (rootView != view && rootView instanceof ViewGroup)
            return (ViewGroup)rootView;
        return null;
    }

    /**
     * True only when getLayoutDirection returns 1.
     */
    public static boolean isRtl(View view) {
        WeakHashMap<View, String> weakHashMap = ViewCompat.transitionNames;
        return (view.getLayoutDirection() == 1);
    }

    /**
     * Maps six codes to modes, for example 14 to MULTIPLY; any other code returns defaultMode
     * unchanged.
     */
    public static PorterDuff.Mode toPorterDuffMode(int mode, PorterDuff.Mode defaultMode) {
        switch (mode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
        }
        return defaultMode;
    }

    public static class RelativePadding {
        public int start;
        public int top;
        public int end;
        public int bottom;

        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }
    public static interface OverlayHolder {}
}
