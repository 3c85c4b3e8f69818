/*
 * ImageTarget that shows the delivered resource on its ImageView, casting it to Drawable, which
 * throws for any other type.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableTarget extends ImageTarget {
    public DrawableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(Object obj) {
        ((ImageView) this.view).setImageDrawable((Drawable) obj);
    }
}
