/*
 * Follows the scrolling of a FirstPositionFixedChipRow's chips: while chips pass under the fixed
 * first chip it is raised above them, and it settles back once the row is scrolled home.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import telsanix.all.ui.extra_views.chip_row.FirstPositionFixedChipRow;

public final class ChipScrollListener implements Function1<Integer, Unit> {
    public final FirstPositionFixedChipRow row;

    public ChipScrollListener(FirstPositionFixedChipRow row) {
        this.row = row;
    }

    @Override
    public Unit invoke(Integer scrollX) {
        TextView firstChip = this.row.firstChip;
        if (firstChip != null) {
            firstChip.setElevation(ClientUtilsKt.dpToPxFloat(scrollX > 0 ? 6f : 3f));
        }
        return Unit.INSTANCE;
    }
}
