/*
 * Applies an image tint list to an ImageView across API levels. From API 21 it uses the platform
 * setter. Below 21, only views implementing SupportImageTintable are tinted, and other views are
 * left unchanged.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public class ImageViewCompat {
    public static void setImageTintListCompat(ImageView view, ColorStateList tintList) {
        if (Build.VERSION.SDK_INT >= 21) {
            view.setImageTintList(tintList);
            // On exactly API 21, when a drawable and a tint both exist, the drawable's state is
            // synced with the view's and the same drawable is set again, so it is redrawn with the
            // tint.
            if (Build.VERSION.SDK_INT == 21) {
                Drawable imageDrawable = view.getDrawable();
                if (imageDrawable != null && view.getImageTintList() != null) {
                    if (imageDrawable.isStateful()) {
                        imageDrawable.setState(view.getDrawableState());
                    }
                    view.setImageDrawable(imageDrawable);
                }
            }
        } else if (view instanceof SupportImageTintable) {
            ((SupportImageTintable) view).setSupportImageTintList(tintList);
        }
    }
}
