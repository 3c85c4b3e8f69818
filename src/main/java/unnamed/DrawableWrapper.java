/*
 * Wraps a required Drawable so callers can ready its bitmap for drawing and get an instance of
 * their own to use. Each instance comes from the drawable's ConstantState when it has one.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Base holder for a {@link Drawable} resource.
 *
 * @param <T> The type of the wrapped {@link Drawable}.
 */
public abstract class DrawableWrapper<T extends Drawable> implements ResourceHolder, Preparable {

    public final T drawable;

    public DrawableWrapper(T drawable) {
        // A null drawable fails at construction instead of at first use.
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }

    @Override
    public void prepareToDraw2() {
        // Only bitmap-backed drawables are prepared: a BitmapDrawable, or one implementing
        // BitmapProvider. Any other drawable is left alone.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof BitmapProvider) {
            ((BitmapProvider) drawable).getBitmap().prepareToDraw();
        }
    }

    @Override
    public Object get() {
        final Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            // Without a constant state no new instance can be made, so the wrapped one is returned.
            return drawable;
        }
        // newDrawable gives a separate instance that shares the constant state. Bounds set on one
        // caller's copy therefore don't move the wrapped drawable.
        return constantState.newDrawable();
    }
}
