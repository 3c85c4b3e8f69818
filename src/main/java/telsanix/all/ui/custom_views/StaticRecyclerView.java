/*
 * A RecyclerView that shows a short fixed list inside a scrolling screen: it does not scroll on its
 * own and leaves scrolling to its parent.
 */
package telsanix.all.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;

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

    public StaticRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }
}
