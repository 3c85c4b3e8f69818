/*
 * Compares an old and a new list of firm entries for a RecyclerView update. b treats two positions
 * as the same item when their uuid values are equal, a returns true for every pair, and d and e
 * give the sizes of the new and old lists. Both lists are kept by reference, so sizes are read
 * fresh on each call.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends androidx.recyclerview.widget.o.b {
    public final int mode;
    public final List<FirmSearchViewModel.FirmInfo> oldList;
    public final List<FirmSearchViewModel.FirmInfo> newList;

    /**
     * Both lists are required in every mode; a null for either throws NullPointerException from
     * the parameter check, naming that list.
     */
    public ListDiffCallback(List oldItems, List newItems, int mode) {
        this.mode = mode;
        if (mode != 1) {
            if (mode != 2) {
                Intrinsics.checkNotNullParameter(oldItems, "oldList");
                Intrinsics.checkNotNullParameter(newItems, "newList");
                oldList = oldItems;
                newList = newItems;
                return;
            }
            Intrinsics.checkNotNullParameter(oldItems, "oldList");
            Intrinsics.checkNotNullParameter(newItems, "newList");
            oldList = oldItems;
            newList = newItems;
            return;
        }
        Intrinsics.checkNotNullParameter(oldItems, "oldList");
        Intrinsics.checkNotNullParameter(newItems, "newList");
        oldList = oldItems;
        newList = newItems;
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        switch (mode) {
            case 0:
                // A null from getOrNull yields a null uuid. areEqual treats two nulls as equal, so
                // two such positions still match. Example: uuid "a" against "a" gives true, and
                // "a" against null gives false.
                FirmSearchViewModel.FirmInfo oldFirmInfo = AppUtilsKt.getOrNull(oldList, oldItemPosition);
                String uuid = oldFirmInfo == null ? null : oldFirmInfo.uuid;
                FirmSearchViewModel.FirmInfo newFirmInfo = AppUtilsKt.getOrNull(newList, newItemPosition);
                return Intrinsics.areEqual(uuid, newFirmInfo != null ? newFirmInfo.uuid : null);
            case 1:
                FirmSearchViewModel.FirmInfo oldFirmInfo2 = AppUtilsKt.getOrNull(oldList, oldItemPosition);
                String uuid2 = oldFirmInfo2 == null ? null : oldFirmInfo2.uuid;
                FirmSearchViewModel.FirmInfo newFirmInfo2 = AppUtilsKt.getOrNull(newList, newItemPosition);
                return Intrinsics.areEqual(uuid2, newFirmInfo2 != null ? newFirmInfo2.uuid : null);
            default:
                FirmSearchViewModel.FirmInfo oldFirmInfo3 = AppUtilsKt.getOrNull(oldList, oldItemPosition);
                String uuid3 = oldFirmInfo3 == null ? null : oldFirmInfo3.uuid;
                FirmSearchViewModel.FirmInfo newFirmInfo3 = AppUtilsKt.getOrNull(newList, newItemPosition);
                return Intrinsics.areEqual(uuid3, newFirmInfo3 != null ? newFirmInfo3.uuid : null);
        }
    }

    @Override
    public int d() {
        switch (mode) {
            case 0:
                return newList.size();
            case 1:
                return newList.size();
            default:
                return newList.size();
        }
    }

    @Override
    public int e() {
        switch (mode) {
            case 0:
                return oldList.size();
            case 1:
                return oldList.size();
            default:
                return oldList.size();
        }
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return true;
    }
}
