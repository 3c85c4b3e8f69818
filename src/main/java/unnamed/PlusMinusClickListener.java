/*
 * Click handler for a PlusMinusPicker: direction 0 steps the current value down by one, and any
 * other direction steps it up by one. A step is skipped when the current value already equals the
 * bound in that direction. setValues always receives the picker's existing min and max and false
 * as its last argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.calrarex.viewsset.plus_minus_picker.PlusMinusPicker;

public final class PlusMinusClickListener implements View.OnClickListener {
    public final int direction;
    public final PlusMinusPicker picker;

    public PlusMinusClickListener(PlusMinusPicker plusMinusPicker, int i) {
        this.direction = i;
        this.picker = plusMinusPicker;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                PlusMinusPicker plusMinusPicker = this.picker;
                int i = PlusMinusPicker.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(plusMinusPicker, "this$0");
                // Example: with min 1, a current value of 3 becomes 2, while a current value of 1
                // is left unchanged.
                if (plusMinusPicker.getCurrentValue() != plusMinusPicker.getMinValue()) {
                    plusMinusPicker.setValues(plusMinusPicker.getMinValue(), plusMinusPicker.getMaxValue(), plusMinusPicker.getCurrentValue() - 1, false);
                    return;
                }
                return;
            default:
                PlusMinusPicker plusMinusPicker2 = this.picker;
                int i2 = PlusMinusPicker.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(plusMinusPicker2, "this$0");
                // The check is equality with the max, not less-than. For example, with max 5, a
                // value of 4 goes to 5, and further clicks then do nothing.
                if (plusMinusPicker2.getCurrentValue() != plusMinusPicker2.getMaxValue()) {
                    plusMinusPicker2.setValues(plusMinusPicker2.getMinValue(), plusMinusPicker2.getMaxValue(), plusMinusPicker2.getCurrentValue() + 1, false);
                    return;
                }
                return;
        }
    }
}
