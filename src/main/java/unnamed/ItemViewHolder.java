/*
 * Wraps a list row view for RecyclerView and keeps its root in rootView for binding.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public ItemViewHolder(View view) {
        super(view);
        this.rootView = view;
    }
}
