/*
 * Compares the old and new entries of one firm-choice step for DiffUtil. Kind 0 (countries) and
 * 2 (towns) match entries by name; kind 1 (services) by name within the same country and town.
 * Entries whose every field is equal keep their contents.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ServiceChooseDiffCallback extends DiffUtil.Callback {
    public final List<FirmSearchViewModel.FirmInfo> oldList;
    public final List<FirmSearchViewModel.FirmInfo> newList;
    public final int kind;

    public ServiceChooseDiffCallback(List<FirmSearchViewModel.FirmInfo> oldList, List<FirmSearchViewModel.FirmInfo> newList, int kind) {
        this.oldList = oldList;
        this.newList = newList;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        FirmSearchViewModel.FirmInfo oldItem = this.oldList.get(oldItemPosition);
        FirmSearchViewModel.FirmInfo newItem = this.newList.get(newItemPosition);
        if (this.kind == 1) {
            return oldItem.name.equals(newItem.name) && oldItem.country.equals(newItem.country) && oldItem.city.equals(newItem.city);
        }
        return oldItem.name.equals(newItem.name);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldList.get(oldItemPosition).equals(this.newList.get(newItemPosition));
    }
}
