/*
 * Sits in front of callback and shifts every position past the leading placeholders. At either
 * edge of the stored items, a removal in a can become items turned into placeholders, and an
 * insertion in b can become placeholders turned into items. Counts start from oldList and change
 * as calls arrive, and newList caps how many placeholders may be added. The state fields stop one
 * edge from converting in both directions within one run.
 */
package unnamed;

public final class PlaceholderPaddingCallback<T> implements b71 {

    public final ck1<T> oldList;
    public final ck1<T> newList;
    public final b71 callback;
    /**
     * Seeded from oldList and kept current by a and b; every forwarded position is offset by
     * placeholdersBefore.
     */
    public int placeholdersBefore;
    public int placeholdersAfter;
    public int storageCount;
    // 1 = untouched, 2 = items turned into placeholders, 3 = placeholders turned into items
    public int placeholdersBeforeState;
    public int placeholdersAfterState;

    public PlaceholderPaddingCallback(ck1<T> oldList, ck1<T> newList, b71 callback) {
        this.oldList = oldList;
        this.newList = newList;
        this.callback = callback;
        this.placeholdersBefore = oldList.c();
        this.placeholdersAfter = oldList.d();
        this.storageCount = oldList.b();
        this.placeholdersBeforeState = 1;
        this.placeholdersAfterState = 1;
    }

    @Override
    public final void a(int position, int count) {
        int storageCount = this.storageCount;
        boolean handledAfter;
        // A run reaching the end of storage is handled at the tail. For example, with head 2,
        // storage 5, tail 0 and newList.d() 3, a(3, 2) sends d(5, 2, ITEM_TO_PLACEHOLDER), and
        // then tail becomes 2 and storage 3.
        if (position + count < storageCount || this.placeholdersAfterState == 3) {
            handledAfter = false;
        } else {
            int min = Math.min(this.newList.d() - this.placeholdersAfter, count);
            // Clamped so a tail already at or above the new list's count converts nothing.
            if (min < 0) {
                min = 0;
            }
            int remaining = count - min;
            if (min > 0) {
                this.placeholdersAfterState = 2;
                this.callback.d(this.placeholdersBefore + position, min, n50.ITEM_TO_PLACEHOLDER);
                this.placeholdersAfter += min;
            }
            if (remaining > 0) {
                this.callback.a(min + position + this.placeholdersBefore, remaining);
            }
            handledAfter = true;
        }
        if (!handledAfter) {
            boolean handledBefore = true;
            // At the head the order flips: the leading remaining items go through callback.a
            // first, so the min items turned into placeholders are the ones left next to storage.
            if (position > 0 || this.placeholdersBeforeState == 3) {
                handledBefore = false;
            } else {
                int min = Math.min(this.newList.c() - this.placeholdersBefore, count);
                if (min < 0) {
                    min = 0;
                }
                int remaining = count - min;
                if (remaining > 0) {
                    this.callback.a(this.placeholdersBefore + 0, remaining);
                }
                if (min > 0) {
                    this.placeholdersBeforeState = 2;
                    this.callback.d(this.placeholdersBefore + 0, min, n50.ITEM_TO_PLACEHOLDER);
                    this.placeholdersBefore += min;
                }
            }
            if (!handledBefore) {
                this.callback.a(position + this.placeholdersBefore, count);
            }
        }
        // Updated only after the edge checks, which compare against the count from before this
        // call.
        this.storageCount -= count;
    }

    @Override
    public final void b(int position, int count) {
        int storageCount = this.storageCount;
        boolean handledAfter;
        // An insertion at or past the end of storage reuses tail placeholders first: with head 2,
        // storage 3 and tail 2, b(3, 3) sends d(5, 2, PLACEHOLDER_TO_ITEM) then b(7, 1), leaving
        // tail 0 and storage 6.
        if (position < storageCount || this.placeholdersAfterState == 2) {
            handledAfter = false;
        } else {
            int min = Math.min(count, this.placeholdersAfter);
            if (min > 0) {
                this.placeholdersAfterState = 3;
                this.callback.d(this.placeholdersBefore + position, min, n50.PLACEHOLDER_TO_ITEM);
                this.placeholdersAfter -= min;
            }
            int remaining = count - min;
            if (remaining > 0) {
                this.callback.b(min + position + this.placeholdersBefore, remaining);
            }
            handledAfter = true;
        }
        if (!handledAfter) {
            boolean handledBefore = true;
            if (position > 0 || this.placeholdersBeforeState == 2) {
                handledBefore = false;
            } else {
                int min = Math.min(count, this.placeholdersBefore);
                if (min > 0) {
                    this.placeholdersBeforeState = 3;
                    // Addresses the last min head placeholders, those next to storage, so they
                    // become items in place; the rest are inserted at the reduced head count.
                    this.callback.d(0 - min + this.placeholdersBefore, min, n50.PLACEHOLDER_TO_ITEM);
                    this.placeholdersBefore -= min;
                }
                int remaining = count - min;
                if (remaining > 0) {
                    this.callback.b(this.placeholdersBefore + 0, remaining);
                }
            }
            if (!handledBefore) {
                this.callback.b(position + this.placeholdersBefore, count);
            }
        }
        this.storageCount += count;
    }

    @Override
    public final void c(int i, int i2) {
        b71 callback = this.callback;
        int i3 = this.placeholdersBefore;
        // Both positions get the same head offset; counts and states stay unchanged.
        callback.c(i + i3, i2 + i3);
    }

    @Override
    public final void d(int position, int count, Object payload) {
        this.callback.d(position + this.placeholdersBefore, count, payload);
    }
}
