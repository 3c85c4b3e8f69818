/*
 * Declares setters for a start drawable and an end drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableSetter {
    void setEndDrawable(Drawable drawable);

    void setStartDrawable(Drawable drawable);
}
