/*
 * Stands in for io.github.luizgrp.sectionedrecyclerviewadapter.Section (no registry serves it):
 * one part of a SectionedRecyclerViewAdapter list, an optional header row followed by
 * getContentItemsTotal() item rows. The adapter inflates the layouts named in the
 * SectionParameters, asks the section for the view holders and passes each item's position
 * within the section, from 0, to onBindItemViewHolder.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    private final Integer headerResourceId;
    private final Integer itemResourceId;

    public Section(SectionParameters sectionParameters) {
        this.headerResourceId = sectionParameters.headerResourceId;
        this.itemResourceId = sectionParameters.itemResourceId;
    }

    /** Number of item rows, the header not counted. */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Holder for the header row; sections with a header layout override it. */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public final boolean hasHeader() {
        return this.headerResourceId != null;
    }

    public final Integer getHeaderResourceId() {
        return this.headerResourceId;
    }

    public final Integer getItemResourceId() {
        return this.itemResourceId;
    }

    /** Number of rows the section takes in the list: its items plus the header, if any. */
    public final int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader() ? 1 : 0);
    }
}
