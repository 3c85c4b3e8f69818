/*
 * Base callback whose onLoadCleared does nothing by default and ignores the placeholder.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget3 {
    public void onLoadCleared(Drawable placeholder) {}
}
