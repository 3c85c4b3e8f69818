/*
 * Holds a chain of slots, each taking one character, and fills them from inserted text according
 * to each slot's rules. The parent link points to the next slot towards the end. insertText walks
 * that chain and skips slots whose fixed value or matcher rejects a character, and it grows the
 * tail through addSlots when the mask is not fixed. toString walks the same chain to render the
 * text, and the parcel constructor reads fields back in the order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Маска-расположение слотов в строке + правила для ввода символов.
 * Так же удобный итератор для прохода по маске строке.
 * <p>
 * Умеент парситься и записываться в Parcel
 */
public class SlotMask implements ParcelableRouteList {

    // слоты в строке
    public ru.tinkoff.decoro.a slots;
    /**
     * Fixed masks never grow: addSlots returns at once, and insertText skips its tail-extension
     * step.
     */
    public boolean fixed = true;
    public boolean completed = true;
    /**
     * Shown for slots that will be filled but have no value yet; toString uses '_' when this is
     * null.
     */
    public Character placeholder;

    /**
     * alwaysFill lets insertText skip over empty input slots and makes toString render every slot;
     * forceFill makes insertText refuse input when no free slot lies from the start index onward.
     */
    public boolean alwaysFill;
    public boolean forceFill;
    public boolean hideEmpty;

    public SlotMask(Slot[] slotMask, boolean fixed) {
        this.fixed = fixed;
        ru.tinkoff.decoro.a slots = new ru.tinkoff.decoro.a();
        slots.h = slotMask.length;
        if (slots.h != 0) {
            ru.tinkoff.decoro.a.g(slotMask, slots);
        }
        this.slots = slots;
        // A non-fixed mask made from a single slot gets one more slot at once, so it starts with
        // two.
        if (slots.h == 1 && !fixed) {
            addSlots(1);
        }
    }

    public static SlotMask of(Slot[] slotMask) {
        return new SlotMask(slotMask, true);
    }

    /**
     * Appends count slots built from the current tail, one at a time; each becomes the new tail
     * and is tagged with id -149635, which is the tag the forceFill search skips.
     */
    public final void addSlots(int count) {
        if (fixed || count < 1) {
            return;
        }

        while (--count >= 0) {
            ru.tinkoff.decoro.a slots = this.slots;

            // Always inserts at the end, so the old tail becomes the new slot's child and the new
            // slot becomes the tail.
            int index = slots.h;
            Slot what = slots.j;
            if (index < 0 || slots.h < index) {
                throw new IndexOutOfBoundsException("New slot position should be inside the slots list. Or on the tail (position = size)");
            }

            Slot newSlot = new Slot(what);
            Slot parent = slots.e(index);
            Slot child;
            if (parent == null) {
                parent = null;
                child = slots.j;
            } else {
                child = parent.child;
            }

            newSlot.parent = parent;
            newSlot.child = child;
            if (parent != null) {
                parent.child = newSlot;
            }

            if (child != null) {
                child.parent = newSlot;
            }

            if (index == 0) {
                slots.i = newSlot;
            } else if (index == slots.h) {
                slots.j = newSlot;
            }

            slots.h++;
            newSlot.addIds(-149635);
        }
    }

    /**
     * @param startIndex  с какого индекса вставлять
     * @param addedString строка для вставки
     * @param isCursorEnd курсор в конце?
     * @return новый индекс после вставки
     */
    public int insertText(int startIndex, CharSequence addedString, boolean isCursorEnd) {

        // Returns the index unchanged for an empty mask, an index not accepted by slots.c, or null
        // or empty text.
        if (slots.isEmpty() ||
                !slots.c(startIndex) ||
                addedString == null || addedString.length() == 0) {
            return startIndex;
        }

        completed = true;
        Slot slot = slots.e(startIndex);
        // With forceFill, if every slot from the start index onward is tagged, resolved or filled,
        // the call returns startIndex and inserts nothing.
        if (forceFill) {
            if (slot == null) throw new IllegalArgumentException("first slot is null");
            // ищем свободный слот, если его нет - вставлять некуда
            boolean noFreeSlot;
            Slot it = slot;
            while (true) {
                if (!it.containsId(-149635) &&
                        !it.isResolved() &&
                        it.value == null) {
                    noFreeSlot = false;
                    break;
                }
                it = it.parent;
                if (it == null) {
                    noFreeSlot = true;
                    break;
                }
            }
            if (noFreeSlot) return startIndex;
        }

        //deque for first element remove, for last - add/restore
        ArrayDeque<Character> rest = new ArrayDeque<>(addedString.length());
        // Pushing from the last character backwards leaves the first on top, so pop yields the
        // text in order; for example, "12" pops '1' then '2'.
        for (int i = addedString.length(); --i >= 0; ) rest.push(addedString.charAt(i));

        while (!rest.isEmpty()) {
            char c = rest.pop();
            int count = 0;
            Slot iterator = slot;

            boolean waiting = false;
            // Scans forward to the first slot that accepts c: a resolved slot must equal c, and an
            // unresolved one must have no matcher or one that validates c. count is the number of
            // slots skipped.
            while (iterator != null &&
                    (iterator.isResolved() ? !iterator.value.equals(c) :
                            iterator.children != null && !iterator.children.test(c))) {
                // waiting records that an input slot was skipped; unless alwaysFill is set, that
                // stops the insertion, so a character never jumps past an empty input slot.
                if (!waiting && !iterator.isResolved()) waiting = true;
                iterator = iterator.parent;
                count++;
            }

            if (alwaysFill || !waiting) {
                startIndex += count;
                Slot next;
                //recreate if required tail position
                if ((next = slots.e(startIndex)) != null && next == slots.j && !fixed) {
                    CompositeCharMatcher children = next.children;
                    int requireSlots = 0;
                    for (Character item : rest) {
                        if (item == null) throw new NullPointerException("We don't support collections with null elements");
                        if (children == null || children.test(item)) requireSlots++;
                    }
                    requireSlots++;
                    addSlots(requireSlots);
                }

                if (next != null) {
                    // insert returns how far the index moves, and slot is re-read at the new index
                    // so the next character's scan starts there.
                    startIndex += next.insert(0, c, count > 0);
                    slot = slots.e(startIndex);
                }
            } else {
                // Once one character cannot be placed, the rest are dropped.
                break;
            }
        }

        // inserted in middle - cursor on start of next part (if next exists) else cursor on end
        if (isCursorEnd) {
            int next = 0;
            if (slot != null) next = slot.nextIndex(0);
            if (next > 0) startIndex += next;
        }

        //recalculate completed
        Slot it = slots.e(startIndex);
        // True when no slot remains at the index or when that slot has no pending value.
        completed = it == null || !it.hasPendingValue();

        return startIndex;
    }

    @Override
    public Iterator<Slot> iterator() {
        return slots.iterator();
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        if (!slots.isEmpty()) {
            // Starts at the head slot and follows parent links, stopping at the first slot that
            // has no value and should not show a placeholder.
            Slot slot = slots.i;
            int i = 0;
            while (slot != null) {
                Character c = slot.value;
                boolean wouldBeFilled = slot.hasPendingValue();
                if (!wouldBeFilled && !alwaysFill) {
                    // An empty slot that would not be filled is still passed over when the mask is
                    // completed and the index from nextIndex is within the slots; otherwise
                    // rendering stops here.
                    if (completed && slots.c(slot.nextIndex(0) - 1 + i)) {
                        //iterate till end
                    } else {
                        break;
                    }
                }

                if (c == null && (alwaysFill || wouldBeFilled)) {
                    // Example: with no placeholder, values '1', empty-but-pending and '3' render
                    // as "1_3".
                    c = placeholder != null ? placeholder : '_';
                } else if (c == null) {
                    break;
                }

                result.append(c);
                slot = slot.parent;
                i++;
            }
        }

        return result.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly: fixed, placeholder, alwaysFill,
        // forceFill, hideEmpty, completed, then slots.
        dest.writeByte((byte) (this.fixed ? 1 : 0));
        dest.writeSerializable(this.placeholder);
        dest.writeByte((byte) (this.alwaysFill ? 1 : 0));
        dest.writeByte((byte) (this.forceFill ? 1 : 0));
        dest.writeByte((byte) (this.hideEmpty ? 1 : 0));
        dest.writeByte((byte) (this.completed ? 1 : 0));
        dest.writeParcelable(this.slots, flags);
    }

    /**
     * Copy constructor
     */
    public SlotMask(SlotMask other) {
        this.fixed = other.fixed;
        this.placeholder = other.placeholder;
        this.alwaysFill = other.alwaysFill;
        this.forceFill = other.forceFill;
        this.hideEmpty = other.hideEmpty;
        this.completed = other.completed;
        // A new slots object is constructed from the other's, so the two masks do not hold the
        // same slots reference.
        this.slots = new ru.tinkoff.decoro.a(other.slots);
    }

    public SlotMask(Parcel in) {
        this.fixed = in.readByte() != 0;
        this.placeholder = (Character) in.readSerializable();
        this.alwaysFill = in.readByte() != 0;
        this.forceFill = in.readByte() != 0;
        this.hideEmpty = in.readByte() != 0;
        this.completed = in.readByte() != 0;
        this.slots = in.readParcelable(ru.tinkoff.decoro.a.class.getClassLoader());
    }

    public static final Parcelable.Creator<SlotMask> CREATOR = new Parcelable.Creator<SlotMask>() {
        @Override
        public SlotMask createFromParcel(Parcel source) {
            return new SlotMask(source);
        }

        @Override
        public SlotMask[] newArray(int size) {
            return new SlotMask[size];
        }
    };
}
