/*
 * A global-layout listener that serves one of two owners, chosen by which constructor set kind.
 * For an AuthorizedActivity (kind 0), it refreshes the activity's text colors on every layout
 * pass. For an InsetsHolder (any other kind), it measures how much of the screen lies below the
 * visible window frame, adding the height of top-edge display cutouts on API 28 and later. It
 * notifies the holder's listeners only when that height differs from the last one stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import java.util.Iterator;
import java.util.List;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class LayoutInsetsListener
	implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final Object	owner;
	public final int		kind;

	public LayoutInsetsListener(final AuthorizedActivity owner)
	{
		this.owner	= owner;
		this.kind	= 0;
	}

	public LayoutInsetsListener(final InsetsHolder owner)
	{
		this.owner	= owner;
		this.kind	= 1;
	}

	@Override
	public final void onGlobalLayout()
	{
		// kind is fixed by the constructor, and owner is cast to the matching type; a mismatched
		// pair would throw ClassCastException.
		switch (kind)
		{
			case 0:
				{
					final var activity = (AuthorizedActivity) owner;

					int zero = AuthorizedActivity.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(activity, "this$0");

					activity.updateTextColors();
				}
				return;
			default:
				{
					final var holder = (InsetsHolder) owner;

					int defaultValue = InsetsHolder.defaultValue;
					Intrinsics.checkNotNullParameter(holder, "this$0");

					final Point size = new Point();
					holder.activity.getWindowManager().getDefaultDisplay().getSize(size);

					final Rect r = new Rect();
					holder.rootView.getWindowVisibleDisplayFrame(r);

					final int orientation = holder.activity.getResources().getConfiguration().orientation;
					final int screenHeight = size.y;

					int insetsValue;

					final View decorView = holder.activity.getWindow().getDecorView();
					Intrinsics.checkNotNullExpressionValue(
							decorView,
							"activity.window.decorView"
					);

					// getRootWindowInsets exists only from API 23, and getDisplayCutout only from
					// API 28, so older devices fall back to the plain difference below.
					if (Build.VERSION.SDK_INT >= 23) {
						final WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
						final var sdkVersion = Build.VERSION.SDK_INT;

						int result = 0;

						if (sdkVersion >= 28) {
							final DisplayCutout displayCutout;

							if (rootWindowInsets == null) {
								displayCutout = null;
							} else {
								displayCutout = rootWindowInsets.getDisplayCutout();
							}

							// Add the height of cutouts touching the top edge of the screen
							if (displayCutout != null) {
								final List<Rect> rects = displayCutout.getBoundingRects();
								Intrinsics.checkNotNullExpressionValue(rects, "displayCutout.boundingRects");

								final Iterator<Rect> iterator = rects.iterator();

								while (iterator.hasNext())
								{
									final Rect next = iterator.next();

									// Only bounding rects that start at the top edge count, and
									// each adds its own height; a side or bottom cutout adds
									// nothing.
									if (next.top == 0) {
										result += next.bottom - next.top;
									}
								}
							}
						}

						// Example: screen height 2000, one top cutout 80 tall and visible frame
						// bottom 1200 give 2000 + 80 - 1200 = 880.
						insetsValue = screenHeight + result - r.bottom;
					} else {
						insetsValue = screenHeight - r.bottom;
					}

					// Listeners fire only when the value changes, so repeated layout passes with
					// the same insets produce one notification.
					if (insetsValue != holder.lastInsetHeight) {
						final Iterator<InsetsHolder.Listener> iterator = holder.
								listeners.iterator();

						while (iterator.hasNext())
							iterator.next().onInsetsChanged(insetsValue);
					}

					// The stored height is updated on every pass, whether or not listeners were
					// called.
					holder.lastInsetHeight = insetsValue;
				}
				return;
		}
	}
}
