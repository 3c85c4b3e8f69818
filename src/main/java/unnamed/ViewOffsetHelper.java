/*
 * Holds a view at a chosen offset from its recorded initial left and top, reapplying the offset
 * whenever the top offset changes.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    public int initialLeft;
    public int initialTop;
    public int leftOffset;
    public int topOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        View view = this.view;
        // Shifts by the gap between the wanted offset and the current displacement: with
        // initialTop 100, top now 120 and topOffset 30, the view moves 10 and lands at 130.
        ViewCompat.offsetTopAndBottom(view, this.topOffset - (view.getTop() - this.initialTop));
        View view2 = this.view;
        ViewCompat.offsetLeftAndRight(view2, this.leftOffset - (view2.getLeft() - this.initialLeft));
    }

    /**
     * Returns true and moves the view only when the value changes; setting the same offset again
     * does nothing and returns false.
     */
    public boolean setTopOffset(int i) {
        if (this.topOffset != i) {
            this.topOffset = i;
            applyOffsets();
            return true;
        }
        return false;
    }
}
