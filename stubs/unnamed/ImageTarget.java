/*
 * Stand-in for the base of DrawableTarget (a copy of a library internal that no file holds): a
 * Glide target that shows its resource in an ImageView, which subclasses set through setResource.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public abstract class ImageTarget extends ImageViewTarget<Object> {

    public ImageTarget(ImageView view) {
        super(view);
    }
}
