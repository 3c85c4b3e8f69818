/*
 * Base for list adapters that show content rows when loaded, or a single placeholder row while
 * loading, failed or empty, plus an optional header. Subclasses supply content holders, binding
 * and the content count. getItemCount chooses the row count from loadState, and header holders
 * must be provided by overriding createHeaderViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public abstract class ContentAdapter {
    public final Integer headerResId;
    public final Integer footerResId;
    public boolean hasHeader;
    public boolean hasMore;
    public LoadState loadState;

    public ContentAdapter(SectionParameters config) {
        // A new adapter starts in LOADED with hasMore set to true.
        this.loadState = ContentAdapter.LoadState.LOADED;
        this.hasMore = true;
        this.headerResId = config.headerResourceId;
        this.footerResId = config.footerResourceId;
        hasHeader = footerResId != null;
    }

    public abstract void bindContentViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder createHeaderViewHolder(View view)  {
        // The default refuses to build headers, so a subclass that turns headers on must override
        // this.
        throw new UnsupportedOperationException("You need to implement getHeaderViewHolder() if you set headerResourceId");
    }

    public abstract RecyclerView.ViewHolder createContentViewHolder(View view);

    public void onContentRecycled(RecyclerView.ViewHolder viewHolder) {

    }

    public final int getItemCount() {
        int contentItemCount;
        // A null loadState throws from the switch itself, before default is reached.
        switch (loadState) {
            case LOADED:
                contentItemCount = getContentItemCount();
                break;
            // Each non-loaded state takes exactly one row for its placeholder. For example,
            // LOADING with a header gives 1 + 1 = 2 items, while LOADED with 5 content items and
            // no header gives 5.
            case LOADING:
            case FAILED:
            case EMPTY:
                contentItemCount = 1;
                break;
            default:
                throw new IllegalStateException("Invalid state");
        }

        int footerCount = 0;

        int headerCount = hasHeader ? 1 : 0;

        return contentItemCount + headerCount + footerCount;
    }

    public abstract int getContentItemCount();

    public enum LoadState {
        LOADING,
        LOADED,
        FAILED,
        EMPTY
    }
}
