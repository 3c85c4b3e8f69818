/*
 * Callbacks a scroll parent receives during nested scrolling: whether to accept a scroll, its
 * start and stop, and the distances before and after the child scrolls.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks extends ScrollParent
{
    boolean canStartNestedScroll(View child, View target, int axes, int type);

    void startNestedScroll(View child, View target, int axes, int type);

    void stopNestedScroll(View target, int type);

    /**
     * consumed is an output array for the distances the parent takes.
     */
    void preNestedScroll(View target, int dx, int dy, int[] consumed, int type);

    void nestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
