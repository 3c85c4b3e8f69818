/*
 * Writes each frame of an Int ValueAnimator into a view's bottom padding, so a sheet's content
 * slides above the keyboard (comment sheet, PIN code sheet, promo code sheet). The int passed by
 * some callers only tells apart the sheets it was built for (0 comment, 2 promo code); each of
 * them animates the bottom padding, the other edges keep theirs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class PaddingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int variant;

    public PaddingUpdateListener(View view, int variant) {
        this.view = view;
        this.variant = variant;
    }

    public PaddingUpdateListener(View view) {
        this(view, 0);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        this.view.setPadding(this.view.getPaddingLeft(), this.view.getPaddingTop(), this.view.getPaddingRight(), value);
    }
}
