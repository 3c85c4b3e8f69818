/*
 * Lets a view expose its background tint color list and tint blending mode through getter and
 * setter pairs.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface BackgroundTintable {
    void setSupportBackgroundTintList(ColorStateList tint);

    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintMode(PorterDuff.Mode tintMode);

    PorterDuff.Mode getSupportBackgroundTintMode();
}
