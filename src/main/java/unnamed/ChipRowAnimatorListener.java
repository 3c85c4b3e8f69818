/*
 * Once the old chips of a FirstPositionFixedChipRow have faded out, puts in the chips of the
 * row's current adapter (text, icon, colour and click of each) and lays them out after the fixed
 * first chip; they then fade in.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import telsanix.all.ui.extra_views.chip_row.FirstPositionFixedChipRow;
import telsanix.taxi711.R;

/**
 * When the fade-out ends, this rebuilds the row's scrolling chips from whatever adapter and chip
 * view the row holds at that moment, so an adapter set during the fade is the one shown. It wraps
 * the row's adapter in a ChipScrollView.ItemAdapter that asks it for each chip's text, icon,
 * colour and click by position and for the count. It then applies the row's offsets so the new
 * chips line up.
 */
public final class ChipRowAnimatorListener extends AnimatorListenerAdapter {
    public final FirstPositionFixedChipRow row;

    public ChipRowAnimatorListener(FirstPositionFixedChipRow row) {
        this.row = row;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final FirstPositionFixedChipRow.ChipRowAdapter adapter = this.row.getAdapter();
        ChipScrollView chipRow = this.row.chipRow;
        // With no chip scroll view there is nothing to rebind, and the offsets are skipped too.
        if (chipRow == null) {
            return;
        }
        if (adapter == null) {
            chipRow.setAdapter(null);
        } else {
            chipRow.setAdapter(new ChipScrollView.ItemAdapter() {
                @Override
                public void bindView(TextView textView, int position) {
                    textView.setText(adapter.getChipText().invoke(position));
                    TextViewDrawables.setDrawable(textView, adapter.getChipIcon().invoke(position));
                    Integer color = adapter.getChipColor().invoke(position);
                    // Each chip gets a rounded background filled with its own colour, with 8 dp
                    // corners and a grey outline.
                    textView.setBackground(new DrawableSpec.RoundedSpec(
                            color,
                            null,
                            new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(8)),
                            new DrawableSpec.Outline2(R.color.colorGrey, new DrawableSpec.Corners(0f)),
                            null,
                            18).createDrawable());
                    // The lambda keeps the position it was bound with, so a click reports that
                    // chip to the adapter.
                    textView.setOnClickListener(view -> adapter.getOnChipClick().invoke(position));
                }

                @Override
                public int getItemCount() {
                    return adapter.getChipCount();
                }
            });
        }
        FirstPositionFixedChipRow.applyChipRowOffsets(this.row, true);
    }
}
