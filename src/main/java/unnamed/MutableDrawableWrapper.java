package unnamed;

import me.zhanghai.android.materialratingbar.BaseDrawable;

import android.graphics.drawable.Drawable;

/** A mutable {@link Drawable}. */
public class MutableDrawableWrapper extends BaseDrawable {
	public int alpha = -1;
	public Drawable drawable;

	/**
	 * Mutates the wrapped {@link Drawable} and returns this wrapper.
	 */
	@Override
	public Drawable mutate() {
		Drawable mutated = drawable.mutate();
		drawable = mutated;
		return this;
	}

	public MutableDrawableWrapper(Drawable drawable) {
		this.drawable = drawable;
	}
}
