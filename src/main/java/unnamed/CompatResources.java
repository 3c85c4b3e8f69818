/*
 * Routes drawable loads through the shared DrawableManager while the context is still reachable,
 * and through plain Resources otherwise. A static flag combined with an API check decides whether
 * compat loading applies.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * {@link android.content.res.Resources} implementation that loads drawables through
 * {@link DrawableManager} while its context is still alive.
 */
public class CompatResources extends Resources {

	public static boolean vectorDrawablesEnabled = false;

	/**
	 * Held weakly so these resources do not keep the context alive.
	 */
	public final WeakReference<Context> contextRef;

	public CompatResources(Context context, Resources resources) {
		super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
		contextRef = new WeakReference<>(context);
	}

	public static boolean shouldUseCompatLoading() {
		// True only when the flag is set and the device runs API 20 or lower.
		return vectorDrawablesEnabled && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH;
	}

	public final Drawable getSuperDrawable(int id) {
		return super.getDrawable(id);
	}

	@Override
	public Drawable getDrawable(int id) {
		final Context context = contextRef.get();
		if (context != null) {
			DrawableManager drawableManager = DrawableManager.get();
			// Locks the shared manager so its load, fallback and tint run together, without
			// interleaving from other threads.
			synchronized (drawableManager) {
				Drawable drawable = drawableManager.loadDrawable(context, id);
				if (drawable == null) {
					drawable = getSuperDrawable(id);
				}
				if (drawable != null) {
					return drawableManager.tintDrawable(context, id, false, drawable);
				}
				return null;
			}
		}
		return super.getDrawable(id);
	}
}
