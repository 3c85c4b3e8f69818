/*
 * Reports every horizontal scroll of a ChipScrollView to its scrollXListener, with the new
 * scroll position.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollXNotifier implements ViewTreeObserver.OnScrollChangedListener {
    public final ChipScrollView view;

    public ScrollXNotifier(ChipScrollView view) {
        this.view = view;
    }

    @Override
    public void onScrollChanged() {
        Function1<Integer, Unit> listener = this.view.getScrollXListener();
        if (listener != null) {
            listener.invoke(this.view.getScrollX());
        }
    }
}
