/*
 * Walks an arithmetic progression from first to last, with last included. The constructor decides
 * whether the progression is empty, and nextInt advances until it returns last.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int last;
    public boolean next;
    public int current;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasMore = true;
        // A positive step is empty when first > last, and a step of zero or less is empty when
        // first < last. For example, (5, 3, 1) yields no values.
        if (step <= 0 ? first < last : first > last) {
            hasMore = false;
        }
        this.next = hasMore;
        this.current = !hasMore ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.next;
    }

    @Override
    public int nextInt() {
        int value = this.current;
        if (value == this.last) {
            // At last, the flag tells whether last is still due or already spent. For example, (1,
            // 3, 1) yields 1, 2 and 3, and then throws.
            if (this.next) {
                this.next = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.current = this.step + value;
        }
        return value;
    }
}
