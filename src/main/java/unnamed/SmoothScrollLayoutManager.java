/*
 * Linear layout manager whose smoothScrollToPosition override starts a scroll toward a position, using a scroller with
 * a density-based calculateSpeedPerPixel value.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller =
                new androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Returns 100 divided by the screen density; for example, 0.25 at 400 dpi
                        // and 0.5 at 200 dpi.
                        return 100f / displayMetrics.densityDpi;
                    }
                };
        // The target position is stored on the scroller before startSmoothScroll receives it.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
