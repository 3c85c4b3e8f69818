/*
 * ArrayList of MergeableItem that can fold a new item into the last one instead of appending it.
 * addMerged appends only when noMerge is set, when the list is empty, or when the last item's
 * tryMerge refuses. The array constructor feeds every item through addMerged.
 */
package unnamed;

import java.util.ArrayList;

public class MergingList extends ArrayList {
    public static final MergeableItem[] EMPTY_ARRAY = new MergeableItem[0];

    public MergingList() {
    }

    @Override
    public boolean add(Object obj) {
        return super.add((MergeableItem) obj);
    }

    public void addMerged(MergeableItem item, boolean noMerge) {
        // Example: with noMerge false and a last item whose tryMerge returns true, the size stays
        // the same and the new item is not stored.
        if (noMerge || size() < 1 || !((MergeableItem) get(size() - 1)).tryMerge(item)) {
            super.add(item);
        }
    }

    @Override
    public Object clone() {
        // super.clone copies only references, so each slot is then replaced with its element's
        // clone; the copy then holds clones rather than the original's element objects.
        MergingList mergingList = (MergingList) super.clone();
        for (int i = 0; i < size(); i++) {
            mergingList.set(i, (MergeableItem) ((MergeableItem) get(i)).clone());
        }
        return mergingList;
    }

    public MergingList(MergeableItem[] items, boolean noMerge) {
        ensureCapacity(items.length);
        for (MergeableItem item : items) {
            addMerged(item, noMerge);
        }
    }
}
