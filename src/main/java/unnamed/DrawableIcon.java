/*
 * Marker icon drawn from a Drawable (MarkerIconFactory.fromResource makes one from a drawable
 * resource).
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableIcon extends ObservableIcon {

    public final Drawable drawable;

    public DrawableIcon(Drawable drawable) {
        this.drawable = drawable;
    }
}
