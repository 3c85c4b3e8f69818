/*
 * Tells a bounce effect where a horizontal scroll view stands: whether its content is scrolled to
 * the very start or the very end, so that a further drag that way over-scrolls (OverScrollBounceEffect).
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

public final class ScrollViewOverScrollAdapter {
    public final HorizontalScrollView view;

    public ScrollViewOverScrollAdapter(HorizontalScrollView view) {
        this.view = view;
    }

    public View getView() {
        return this.view;
    }

    public boolean isInAbsoluteStart() {
        return !this.view.canScrollHorizontally(-1);
    }

    public boolean isInAbsoluteEnd() {
        return !this.view.canScrollHorizontally(1);
    }
}
