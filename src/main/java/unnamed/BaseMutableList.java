/*
 * Supplies remove(int) and size() for a list that is a CircularArrayDeque underneath, reaching its
 * head index, elements ring buffer and elementCount through a cast. Removing the last index clears
 * the tail slot. Removing index 0 clears the head slot and advances head. A middle removal shifts
 * the shorter side by one slot to close the gap, handling runs that wrap past the array end.
 */
package unnamed;

import java.util.AbstractList;
import java.util.NoSuchElementException;

public abstract class BaseMutableList<E> extends AbstractList<E> {
    @Override
    public final E remove(int i) {
        // The cast throws ClassCastException for any subclass that is not a CircularArrayDeque.
        CircularArrayDeque deque = (CircularArrayDeque) this;
        int size = deque.size();
        boolean inBounds = false;
        if (i >= 0 && i < size) {
            inBounds = true;
        }
        if (!inBounds) {
            throw new IndexOutOfBoundsException(MessageFormatter.join("index: ", i, ", size: ", size));
        } else if (i == AppUtils.lastIndex(deque)) {
            if (!deque.isEmpty()) {
                int last = AppUtils.lastIndex(deque);
                // Physical slot is head plus logical index, wrapped once; e.g. head 6, last index
                // 3 and length 8 give 9 - 8 = 1.
                int index = deque.head + last;
                Object[] elements = deque.elements;
                if (index >= elements.length) {
                    index -= elements.length;
                }
                Object removed = elements[index];
                elements[index] = null;
                deque.elementCount = deque.size() - 1;
                return (E) removed;
            }
            throw new NoSuchElementException("ArrayDeque is empty.");
        } else if (i == 0) {
            if (!deque.isEmpty()) {
                int head = deque.head;
                Object[] elements = deque.elements;
                Object removed = elements[head];
                elements[head] = null;
                deque.head = deque.incrementIndex(head);
                deque.elementCount = deque.size() - 1;
                return (E) removed;
            }
            throw new NoSuchElementException("ArrayDeque is empty.");
        } else {
            int index = deque.head + i;
            Object[] elements = deque.elements;
            if (index >= elements.length) {
                index -= elements.length;
            }
            Object removed = elements[index];
            // Gaps in the front half are closed from the head side; e.g. with size 10, index 3
            // takes this branch and index 5 takes the back-half branch.
            if (i < (deque.size() >> 1)) {
                int head = deque.head;
                // No wrap lies between head and the gap, so one shift moves the head-side run up
                // by one slot.
                if (index >= head) {
                    Object[] shifted = deque.elements;
                    ArrayUtils.copyInto(shifted, shifted, head + 1, head, index);
                } else {
                    // The gap has wrapped to the array start: slots before it move up one, the
                    // last array slot carries over to slot 0, then the run from head to the array
                    // end moves up one.
                    Object[] front = deque.elements;
                    ArrayUtils.copyInto(front, front, 1, 0, index);
                    Object[] wrapped = deque.elements;
                    wrapped[0] = wrapped[wrapped.length - 1];
                    int currentHead = deque.head;
                    ArrayUtils.copyInto(wrapped, wrapped, currentHead + 1, currentHead, wrapped.length - 1);
                }
                // After the shift the old head slot holds a stale copy, so it is cleared and head
                // advances.
                Object[] cleared = deque.elements;
                int oldHead = deque.head;
                cleared[oldHead] = null;
                deque.head = deque.incrementIndex(oldHead);
            } else {
                // Back half: elements after the gap move one slot toward the head and the old tail
                // slot is cleared, leaving head unchanged.
                int last = AppUtils.lastIndex(deque);
                int tail = deque.head + last;
                Object[] tailElements = deque.elements;
                if (tail >= tailElements.length) {
                    tail -= tailElements.length;
                }
                if (index <= tail) {
                    ArrayUtils.copyInto(tailElements, tailElements, index, index + 1, tail + 1);
                } else {
                    ArrayUtils.copyInto(tailElements, tailElements, index, index + 1, tailElements.length);
                    Object[] wrapped = deque.elements;
                    wrapped[wrapped.length - 1] = wrapped[0];
                    ArrayUtils.copyInto(wrapped, wrapped, 0, 1, tail + 1);
                }
                deque.elements[tail] = null;
            }
            // The count drops once, after whichever shift ran.
            deque.elementCount = deque.size() - 1;
            return (E) removed;
        }
    }

    @Override
    public final int size() {
        return ((CircularArrayDeque) this).elementCount;
    }
}
