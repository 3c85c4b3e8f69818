/*
 * RecyclerView for a short list shown whole inside another scrolling list (the route points of a
 * ride card): it measures itself tall enough for all its rows and does not scroll on its own.
 */
package telsanix.all.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StaticRecyclerView extends RecyclerView {
    public StaticRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public StaticRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An unbounded height lets every row be laid out, so the list never needs to scroll.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches go to the rows and the enclosing list; this list has nothing to scroll.
        return false;
    }
}
