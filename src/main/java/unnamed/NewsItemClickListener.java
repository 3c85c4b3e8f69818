/*
 * A tap on a news card: hands the row's current adapter position to the adapter's listener.
 */
package unnamed;

import android.view.View;

public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsListAdapter.NewsViewHolder holder;

    public NewsItemClickListener(NewsListAdapter.NewsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        if (position != -1) {
            this.holder.listener.onItemClick(position);
        }
    }
}
