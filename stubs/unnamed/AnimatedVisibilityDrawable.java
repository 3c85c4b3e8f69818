/*
 * Stand-in for the drawable that SheetAnimatorListener hides when its hide animation ends (a copy of
 * Material's DrawableWithAnimatedVisibilityChange, a library internal that no file holds): the end
 * callbacks it tells, whether it ignores them, and the plain Drawable.setVisible underneath.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import java.util.List;

public abstract class AnimatedVisibilityDrawable extends Drawable {
    public List<AnimationEndCallback> animationCallbacks;
    public boolean ignoreCallbacks;

    public static boolean setSuperVisible(AnimatedVisibilityDrawable drawable, boolean visible, boolean restart) {
        return drawable.setDrawableVisible(visible, restart);
    }

    private boolean setDrawableVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart);
    }
}
