/*
 * Fades the scrolling chips of a FirstPositionFixedChipRow with the animated value while the row
 * swaps its chips (the fixed first chip stays as it is).
 */
package unnamed;

import android.animation.ValueAnimator;

import telsanix.all.ui.extra_views.chip_row.FirstPositionFixedChipRow;

public final class ChipRowAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final FirstPositionFixedChipRow row;

    public ChipRowAlphaListener(FirstPositionFixedChipRow row) {
        this.row = row;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ChipScrollView chipRow = this.row.chipRow;
        if (chipRow != null) {
            chipRow.setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
