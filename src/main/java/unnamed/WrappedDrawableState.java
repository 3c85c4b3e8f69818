/*
 * Shared constant state for a wrapping drawable. It stores the wrapped drawable's state, tint
 * list, tint mode and configuration flags, and makes new wrapper drawables from itself. The copy
 * constructor takes every field from another state, or keeps a null tint and the default mode when
 * given null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState delegateState;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public WrappedDrawableState(WrappedDrawableState orig) {
        super();
        tintList = null;
        tintMode = DrawableWrapperCompat.DEFAULT_TINT_MODE;
        if (orig != null) {
            changingConfigurations = orig.changingConfigurations;
            // The delegate state is shared by reference with the original, not duplicated.
            delegateState = orig.delegateState;
            tintList = orig.tintList;
            tintMode = orig.tintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Joins this state's flags with the wrapped state's by bitwise OR; e.g. 0x1 and 0x4 give
        // 0x5, and a missing delegate adds nothing.
        return changingConfigurations | ((delegateState != null) ? delegateState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable() {
        // A null Resources is passed on, so the new wrapper gets no Resources of its own.
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and above get the Lollipop wrapper class, and older versions get the compat
            // one; both are built from this state.
            return new DrawableWrapperLollipop(this, res);
        }
        return new DrawableWrapperCompat(this, res);
    }
}
