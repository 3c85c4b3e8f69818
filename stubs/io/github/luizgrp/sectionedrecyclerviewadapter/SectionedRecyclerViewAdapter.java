/*
 * Stands in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter (no
 * registry serves it): a RecyclerView adapter that shows its Sections one after another, each as
 * its header row (if it has one) followed by its item rows. A list position is mapped to its
 * section and to the item's position within that section. For example, with a section of 2 items
 * and a header followed by a section of 3 items and a header, position 4 is the second section's
 * first item (position 0 within it).
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Each section gets two view types: its index times 2 for the header, plus 1 for items. */
    private static final int TYPES_PER_SECTION = 2;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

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

    @Override
    public int getItemViewType(int position) {
        int sectionIndex = sectionIndexOf(position);
        int type = isHeader(sectionIndex, position) ? TYPE_HEADER : TYPE_ITEM;
        return sectionIndex * TYPES_PER_SECTION + type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = this.sections.get(viewType / TYPES_PER_SECTION);
        boolean header = viewType % TYPES_PER_SECTION == TYPE_HEADER;
        int layout = header ? section.getHeaderResourceId() : section.getItemResourceId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int sectionIndex = sectionIndexOf(position);
        Section section = this.sections.get(sectionIndex);
        if (isHeader(sectionIndex, position)) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, getPositionInSection(position));
        }
    }

    /** The section that shows the row at this list position. */
    public Section getSectionForPosition(int position) {
        return this.sections.get(sectionIndexOf(position));
    }

    /** Position of the item row within its section's items, from 0; -1 for a header row. */
    public int getPositionInSection(int position) {
        int sectionIndex = sectionIndexOf(position);
        int offset = position - sectionStart(sectionIndex);
        return this.sections.get(sectionIndex).hasHeader() ? offset - 1 : offset;
    }

    private int sectionIndexOf(int position) {
        int start = 0;
        for (int i = 0; i < this.sections.size(); i++) {
            int end = start + this.sections.get(i).getSectionItemsTotal();
            if (position >= start && position < end) {
                return i;
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position + ", item count " + start);
    }

    private int sectionStart(int sectionIndex) {
        int start = 0;
        for (int i = 0; i < sectionIndex; i++) {
            start += this.sections.get(i).getSectionItemsTotal();
        }
        return start;
    }

    private boolean isHeader(int sectionIndex, int position) {
        return this.sections.get(sectionIndex).hasHeader() && position == sectionStart(sectionIndex);
    }
}
