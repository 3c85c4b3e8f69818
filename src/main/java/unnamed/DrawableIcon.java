/*
 * Marker icon drawn from a Drawable (MarkerIconFactory.fromResource makes one from a drawable
 * resource).
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableIcon extends ObservableIcon {

    public final String id;
    public final Drawable drawable;

    public DrawableIcon(String id, Drawable drawable) {
        this.id = id;
        this.drawable = drawable;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
