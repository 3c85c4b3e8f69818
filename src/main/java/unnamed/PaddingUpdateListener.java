/*
 * Writes each frame of an Int ValueAnimator into a view's padding; side 0 is the bottom edge
 * (the comment sheet's container sliding above the keyboard), the other edges keep their padding.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class PaddingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int side;

    public PaddingUpdateListener(View view, int side) {
        this.view = view;
        this.side = side;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        if (this.side == 0) {
            this.view.setPadding(this.view.getPaddingLeft(), this.view.getPaddingTop(), this.view.getPaddingRight(), value);
        }
    }
}
