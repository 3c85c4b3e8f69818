/*
 * A horizontal scroll view whose row of items comes from an ItemAdapter: setAdapter fills
 * container with one created and bound item per position, and scrollToSelected brings the
 * adapter's selected item to the middle of the view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class AdapterScrollView<V extends View> extends HorizontalScrollView {
    /**
     * The row that holds the items, in adapter order.
     */
    public final LinearLayout container;
    public ItemAdapter adapter;

    public AdapterScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        this.container = new LinearLayout(context);
        this.container.setOrientation(LinearLayout.HORIZONTAL);
        addView(this.container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Items already in the row are bound again; missing ones are created, extra ones removed.
     */
    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        int count = adapter.getItemCount();
        while (this.container.getChildCount() > count) {
            this.container.removeViewAt(this.container.getChildCount() - 1);
        }
        for (int position = 0; position < count; position++) {
            View item = position < this.container.getChildCount() ? this.container.getChildAt(position) : null;
            if (item == null) {
                item = adapter.createItem();
                this.container.addView(item);
            }
            adapter.bindItem(item, position);
        }
        scrollToSelected();
    }

    /**
     * Does nothing without an adapter or a selected position; otherwise scrolls once the row is
     * laid out.
     */
    public void scrollToSelected() {
        ItemAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        int position = adapter.getSelectedPosition();
        if (position < 0 || position >= this.container.getChildCount()) {
            return;
        }
        View item = this.container.getChildAt(position);
        post(() -> smoothScrollTo(item.getLeft() - (getWidth() - item.getWidth()) / 2, 0));
    }

    public interface ItemAdapter {
        void bindItem(Object item, int position);

        int getItemCount();

        /**
         * The position to keep in sight, or -1 for none.
         */
        int getSelectedPosition();

        View createItem();
    }
}
