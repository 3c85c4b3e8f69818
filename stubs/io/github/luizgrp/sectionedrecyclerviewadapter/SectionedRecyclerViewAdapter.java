/*
 * Stands in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter (no
 * registry serves it): a RecyclerView adapter that shows its sections one after another, each as
 * its header row (if it has one) and its item rows. Rows are inflated from the section's layouts
 * and bound by the section with the item's position within that section.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Section> sections = new ArrayList<>();

    public void addSection(Section section) {
        this.sections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : this.sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    // The view type is twice the section's index, plus one for an item row
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int index = 0; index < this.sections.size(); index++) {
            Section section = this.sections.get(index);
            int end = start + section.getSectionItemsTotal();
            if (position < end) {
                boolean header = section.hasHeader() && position == start;
                return index * 2 + (header ? 0 : 1);
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = this.sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        int layout = header ? section.getHeaderResourceId() : section.getItemResourceId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : this.sections) {
            int end = start + section.getSectionItemsTotal();
            if (position < end) {
                if (section.hasHeader()) {
                    if (position == start) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    section.onBindItemViewHolder(holder, position - start - 1);
                } else {
                    section.onBindItemViewHolder(holder, position - start);
                }
                return;
            }
            start = end;
        }
    }
}
