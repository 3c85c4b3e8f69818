/*
 * Presents a new paged list against the previous one, reports the changes as callbacks and returns
 * an index that keeps the view anchored. If either list is empty, no diff is run. Otherwise
 * DiffUtil runs on the worker dispatcher and onListPresentable fires afterwards. The result is
 * then either dispatched through zq1 with placeholder fixes at both ends or, when no old item
 * survives, replaced by range arithmetic over footer, header and item counts. The return value
 * maps the last accessed index into the new list.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DifferBase<T : Any>(
    private val differ: AsyncPagingDataDiffer<T>,
    listUpdateCallback: UpdateCallback,
    mainDispatcher: CoroutineDispatcher
) : gs1<T>(listUpdateCallback, mainDispatcher) {

    override suspend fun presentNewList(
        previousList: ItemSource<T>,
        newList: ItemSource<T>,
        newCombinedLoadStates: av,
        lastAccessedIndex: Int,
        onListPresentable: () -> Unit
    ): Int? {
        // With an empty side there is nothing to diff, so the list is presented at once and null
        // is returned, meaning no anchor index.
        if (previousList.itemCount == 0) {
            onListPresentable()
            differ.listUpdateCallback.onInserted(
                position = 0,
                count = newList.itemCount
            )
            return null
        } else if (newList.itemCount == 0) {
            onListPresentable()
            differ.listUpdateCallback.onRemoved(
                position = 0,
                count = previousList.itemCount
            )
            return null
        }

        // The diff runs on the worker dispatcher so large lists don't block the caller, and each
        // list's headerCount is used as its size.
        val diffResult = withContext(differ.workerDispatcher) {
            val oldSize = previousList.headerCount
            val newSize = newList.headerCount
            val diffCallback =
                ListDiffCallback(previousList, newList, differ.diffCallback, oldSize, newSize)
            // Passing true turns on move detection, which costs extra time.
            val diffResult = DiffUtil.calculateDiff(diffCallback, true)
            // hasMatch is true if any old position in the header range still maps to a new one;
            // with old size 3 and only index 1 kept, it is true.
            val hasItemsBefore =
                (0 until previousList.headerCount).any { i -> diffResult.convertOldPositionToNew(i) != -1 }

            ComputeDiffResult(diffResult, hasItemsBefore)
        }
        // Runs after the diff and before any callback, so the new list is in place when updates
        // are dispatched.
        onListPresentable()
        val callback = differ.updateCallback

        if (diffResult.hasMatch) {
            val changeCallback = zq1(previousList, newList, callback)
            diffResult.diffResult.dispatchUpdatesTo(changeCallback)
            // Leading edge. With old footerCount 2, oldStart 5 and new footerCount 8,
            // oldItemsBefore is 2 and itemsBefore is 3: 2 positions get
            // PLACEHOLDER_POSITION_CHANGE and 3 go to b at 0.
            val oldItemsBefore =
                minOf(changeCallback.oldData.footerCount, changeCallback.oldStart)
            val itemsBefore =
                changeCallback.newData.footerCount - changeCallback.oldStart
            if (itemsBefore > 0) {
                if (oldItemsBefore > 0) {
                    changeCallback.callback.d(
                        0,
                        oldItemsBefore,
                        PlaceholderChange.PLACEHOLDER_POSITION_CHANGE
                    )
                }
                changeCallback.callback.b(0, itemsBefore)
            } else if (itemsBefore < 0) {
                changeCallback.callback.a(0, -itemsBefore)
                val placeholdersChangedBefore = oldItemsBefore + itemsBefore
                if (placeholdersChangedBefore > 0) {
                    changeCallback.callback.d(
                        0,
                        placeholdersChangedBefore,
                        PlaceholderChange.PLACEHOLDER_POSITION_CHANGE
                    )
                }
            }
            // oldStart is reset so the trailing-edge arithmetic below works from the new leading
            // count.
            changeCallback.oldStart = changeCallback.newData.footerCount

            // The trailing edge uses placeholderCount and oldEnd the same way; oldDisplayIndex is
            // where the trailing block starts, after the leading slots and the diffed items.
            var oldItemsAfter =
                minOf(changeCallback.oldData.placeholderCount, changeCallback.oldEnd)
            val itemsAfter =
                changeCallback.newData.placeholderCount - changeCallback.oldEnd
            val oldDisplayIndex =
                changeCallback.oldStart + changeCallback.size + changeCallback.oldEnd
            val newDisplayIndex =
                changeCallback.oldStart + changeCallback.size + changeCallback.oldEnd - oldItemsAfter
            // True when the trailing block's new start differs from where it ended up in oldData.
            val currentAttachedPlaceholders = newDisplayIndex != changeCallback.oldData.itemCount - oldItemsAfter
            if (itemsAfter > 0) {
                changeCallback.callback.b(
                    oldDisplayIndex,
                    itemsAfter
                )
            } else if (itemsAfter < 0) {
                changeCallback.callback.a(
                    oldDisplayIndex + itemsAfter,
                    -itemsAfter
                )
                // Removed trailing slots are taken off so that only the surviving ones are marked
                // as moved.
                oldItemsAfter += itemsAfter
            }

            if (oldItemsAfter > 0 && currentAttachedPlaceholders) {
                changeCallback.callback.d(
                    newDisplayIndex,
                    oldItemsAfter,
                    PlaceholderChange.PLACEHOLDER_POSITION_CHANGE
                )
            }
            changeCallback.oldEnd = changeCallback.newData.placeholderCount
        } else {
            // No old item survived, so changes come from counts alone. With old footer 2 and
            // header 5 (end 7), and new footer 3 and header 6 (end 9), the overlap starts at 3 and
            // is 4 long.
            val oldTransformedLoadCount = maxOf(previousList.footerCount, newList.footerCount)

            val oldPlaceholderCount = previousList.footerCount + previousList.headerCount
            val newPlaceholderCount = newList.footerCount + newList.headerCount
            val transformedEnd = minOf(oldPlaceholderCount, newPlaceholderCount)
            val placeholdersRemoved = transformedEnd - oldTransformedLoadCount

            if (placeholdersRemoved > 0) {
                callback.a(
                    oldTransformedLoadCount,
                    placeholdersRemoved
                )
                callback.b(
                    oldTransformedLoadCount,
                    placeholdersRemoved
                )
            }

            val placeholdersChangedBefore = minOf(oldTransformedLoadCount, transformedEnd)
            val placeholdersChangedAfter = maxOf(oldTransformedLoadCount, transformedEnd)
            val oldItemsBefore = minOf(previousList.footerCount, newList.itemCount)
            val oldTransformedEndIndex =
                minOf(previousList.footerCount + previousList.headerCount, newList.itemCount)

            // Old items in front of the overlap become placeholders; in the example with 20 new
            // items, oldItemsBefore is 2, so 1 position at index 2 is marked ITEM_TO_PLACEHOLDER.
            val itemsBefore = placeholdersChangedBefore - oldItemsBefore
            if (itemsBefore > 0) {
                callback.d(
                    oldItemsBefore,
                    itemsBefore,
                    PlaceholderChange.ITEM_TO_PLACEHOLDER
                )
            }

            val itemsAfter = oldTransformedEndIndex - placeholdersChangedAfter
            if (itemsAfter > 0) {
                callback.d(
                    placeholdersChangedAfter,
                    itemsAfter,
                    PlaceholderChange.ITEM_TO_PLACEHOLDER
                )
            }

            // The same arithmetic with the lists swapped finds slots that turn back into items,
            // marked PLACEHOLDER_TO_ITEM.
            val newItemsBefore = minOf(newList.footerCount, previousList.itemCount)
            val newTransformedEndIndex =
                minOf(newList.footerCount + newList.headerCount, previousList.itemCount)

            val reinflatedItemsBefore = placeholdersChangedBefore - newItemsBefore
            if (reinflatedItemsBefore > 0) {
                callback.d(
                    newItemsBefore,
                    reinflatedItemsBefore,
                    PlaceholderChange.PLACEHOLDER_TO_ITEM
                )
            }

            val reinflatedItemsAfter = newTransformedEndIndex - placeholdersChangedAfter
            if (reinflatedItemsAfter > 0) {
                callback.d(
                    placeholdersChangedAfter,
                    reinflatedItemsAfter,
                    PlaceholderChange.PLACEHOLDER_TO_ITEM
                )
            }

            // The total size change is reported at the old end; going from 20 to 17 items calls
            // a(17, 3).
            val endDifference = newList.itemCount - previousList.itemCount
            if (endDifference > 0) {
                callback.b(
                    previousList.itemCount,
                    endDifference
                )
            } else if (endDifference < 0) {
                callback.a(
                    previousList.itemCount + endDifference,
                    -endDifference
                )
            }
        }

        // newList is not empty here because empty lists returned earlier, so the clamping range is
        // valid.
        return if (!diffResult.hasMatch) {
            lastAccessedIndex.coerceIn(0 until newList.itemCount)
        } else {
            // Shifts the index by footerCount into the diffed range.
            val itemIndex = lastAccessedIndex - previousList.footerCount
            // The search tries offsets 0, 0, +1, -1, +2, -2 and so on, up to ±14 within 30 steps,
            // and keeps the first old index in range that survived.
            val oldSize = previousList.headerCount

            // Search outwards from the last accessed item for one that survived the diff
            val oldItemIndex = if (itemIndex < 0 || oldSize <= itemIndex) {
                // An index outside the diffed range has no anchor and falls back to clamping.
                null
            } else {
                (0 until 30).asSequence()
                    .map { i -> itemIndex + ((if (i % 2 == 1) -1 else 1) * (i / 2)) }
                    .find { index ->
                        index in 0 until previousList.headerCount &&
                            diffResult.diffResult.convertOldPositionToNew(index) != -1
                    }
            }
            if (oldItemIndex == null) {
                lastAccessedIndex.coerceIn(0 until newList.itemCount)
            } else {
                // The surviving item is mapped through the diff and shifted by the new
                // footerCount; old index 4 mapped to 2 with footerCount 3 returns 5.
                newList.footerCount + diffResult.diffResult.convertOldPositionToNew(
                    oldItemIndex
                )
            }
        }
    }
}
