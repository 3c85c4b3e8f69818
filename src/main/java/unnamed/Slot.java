/*
 * A character slot in a linked chain. Each slot holds at most one Character, a bit mask of flags,
 * a set of integer ids and a set of character predicates, plus parent and child links. Flag 2 with
 * a value marks a slot as resolved. insert moves characters toward the parent and shifts held
 * values along, while resolve pulls values back down from parent slots. The links are transient
 * and are not parcelled, so only flags, value, predicates and ids survive serialization.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class Slot implements Serializable, Parcelable {
    public static final Parcelable.Creator<Slot> CREATOR = new Parcelable.Creator<Slot>() {
        public Slot createFromParcel(Parcel parcel) {
            return new Slot(parcel);
        }

        public Slot[] newArray(int size) {
            return new Slot[size];
        }
    };
    public int flags;
    public final Set<Integer> ids;
    /**
     * The child and parent links are never compared, hashed, copied or parcelled.
     */
    public transient Slot child;
    public CompositeCharMatcher children;
    public transient Slot parent;
    public Character value;

    public interface CharPredicate extends Serializable {
        boolean test(char c);
    }

    /**
     * True when this slot holds a value without flag 2, or when any slot up the parent chain does.
     */
    public boolean hasPendingValue() {
        Character ch = this.value;
        if (ch != null && !isResolved()) {
            return true;
        }
        Slot slot = this.parent;
        if (slot != null) {
            return slot.hasPendingValue();
        }
        return false;
    }

    public final boolean hasFlag(int i) {
        // Every bit of i must be set, so hasFlag(3) needs both bit 1 and bit 2.
        return (this.flags & i) == i;
    }

    public boolean isResolved() {
        // Both a non-null value and flag 2 are needed, so a flag-2 slot with no value is still
        // unresolved.
        return this.value != null && hasFlag(2);
    }

    public Slot(int flags, Character value, CompositeCharMatcher children) {
        this.flags = 0;
        this.ids = new HashSet();
        this.flags = flags;
        this.value = value;
        // A null predicate set is replaced by an empty CompositeCharMatcher, so children is never null
        // after this constructor.
        this.children = children == null ? new CompositeCharMatcher() : children;
    }

    public Slot() {
        this(0, null, null);
    }

    /**
     * Copies flags, value and ids but shares the source's predicate set object. The parent and
     * child links stay null.
     */
    public Slot(Slot slot) {
        this(slot.flags, slot.value, slot.children);
        this.ids.addAll(slot.ids);
    }

    /**
     * The slot starts with flags 0 and no value, and its predicates are merged by toComposite.
     */
    public Slot(Character ch, CharPredicate... predicates) {
        this(0, null, toComposite(predicates));
    }

    public Slot(Parcel parcel) {
        this.flags = 0;
        this.ids = new HashSet();
        // Reads the fields in the order writeToParcel writes them: flags, value, predicates, id
        // count, then each id.
        this.flags = parcel.readInt();
        this.value = (Character) parcel.readSerializable();
        this.children = (CompositeCharMatcher) parcel.readSerializable();
        int readInt = parcel.readInt();
        for (int i = 0; i < readInt; i++) {
            this.ids.add(Integer.valueOf(parcel.readInt()));
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Walks a run of resolved slots upward and returns index plus the length of the run, or -1 if
     * this slot is unresolved. For example, three resolved slots linked upward, with the top one
     * having no parent, turn nextIndex(0) into 3.
     */
    public int nextIndex(int index) {
        if (isResolved() && (this.parent == null || !this.parent.isResolved())) {
            return index + 1;
        }
        // This line is reached with isResolved true only when the parent exists and is resolved,
        // so the -1 result applies only to unresolved slots.
        if (!isResolved() || !this.parent.isResolved()) {
            return -1;
        }
        return this.parent.nextIndex(index + 1);
    }

    public boolean containsId(Integer num) {
        if (num == null) {
            return false;
        }
        return this.ids.contains(num);
    }

    /**
     * Compares flags, value, ids and predicates only, so slots in different chains can be equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Slot.class != obj.getClass()) {
            return false;
        }
        Slot slot = (Slot) obj;
        if (this.flags != slot.flags) {
            return false;
        }
        Character ch = this.value;
        if (ch != null) {
            if (!ch.equals(slot.value)) {
                return false;
            }
        } else if (slot.value != null) {
            return false;
        }
        Set<Integer> set = this.ids;
        if (set != null) {
            if (!set.equals(slot.ids)) {
                return false;
            }
        } else if (slot.ids != null) {
            return false;
        }
        CompositeCharMatcher predicates = this.children;
        CompositeCharMatcher otherPredicates = slot.children;
        if (predicates != null) {
            return predicates.equals(otherPredicates);
        }
        if (otherPredicates == null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the value of the nearest unresolved slot from the given one upward, then lets that
     * slot refill itself from its own parent, so values shift one step down the chain. Returns
     * null when every slot up to the top is resolved.
     */
    public final Character findValue(Slot slot) {
        if (slot == null) {
            return null;
        }
        if (!slot.isResolved()) {
            Character character = slot.value;
            slot.resolve();
            return character;
        } else if (slot.parent != null) {
            return findValue(slot.parent);
        } else {
            return null;
        }
    }

    /**
     * An unresolved slot takes its value from the parent chain, and a resolved one passes the call
     * down to its child.
     */
    public final void resolve() {
        if (!isResolved()) {
            this.value = findValue(this.parent);
        } else if (this.child != null) {
            this.child.resolve();
        }
    }

    /**
     * Places ch at this slot or above it and returns the index just after where it landed, or 0
     * when nothing was placed. A null ch triggers resolve and returns 0. A slot without flag 2
     * takes ch, first pushing any value it held to its parent when flags is exactly 0. A flag-2
     * slot forwards ch to its parent with i + 1. A resolved slot already holding ch returns i + 1,
     * unless z is true and flag 1 is clear.
     */
    public final int insert(int i, Character ch, boolean z) {
        int i2;
        int i3 = 0;
        if (ch == null) {
            resolve();
            return 0;
        }
        // i2 is 1 only when a forwarded call (z true) reaches a flag-2 slot without flag 1. That
        // forces forwarding even when ch matches the held value.
        if (z && hasFlag(2) && !hasFlag(1)) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        if (!isResolved() || i2 != 0 || !this.value.equals(ch)) {
            boolean z2 = hasFlag(2) || i2 != 0;
            z2 = !z2;
            // Example: a flag-2 slot called with insert(3, '5', false) and an empty flags-0 parent
            // forwards to parent.insert(4, '5', true), which stores '5' and returns 5.
            int insert = z2 ? 0 : this.parent == null ? 0 : this.parent.insert(i + 1, ch, true);
            if (this.value != null && this.flags == 0 && this.parent != null) {
                // The held value moves up with index 0 before it is overwritten, and the parent's
                // return value is ignored.
                this.parent.insert(0, this.value, true);
            }
            if (z2) {
                this.value = ch;
                i3 = i + 1;
            } else {
                i3 = insert;
            }
        } else {
            i3 = i + 1;
        }
        return i3;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same four fields as equals, so equal slots hash alike.
        int i = this.flags;
        return (((((i * 31) + (this.value != null ? this.value.hashCode() : 0)) * 31) + (this.ids != null ? this.ids.hashCode() : 0)) * 31) + (this.children != null ? this.children.hashCode() : 0);
    }

    /**
     * Null ids are skipped, and the method returns this so calls can be chained.
     */
    public Slot addIds(Integer... numArr) {
        for (Integer num : numArr) {
            if (num != null) {
                this.ids.add(num);
            }
        }
        return this;
    }

    @Override // java.lang.Object
    public String toString() {
        return Builders.start("Slot{value=").append(this.value).append('}').toString();
    }

    /**
     * Any CompositeCharMatcher among the arguments contributes its members instead of being nested inside
     * the result.
     */
    private static CompositeCharMatcher toComposite(CharPredicate... predicates) {
        CompositeCharMatcher predicateSet = new CompositeCharMatcher(predicates.length);
        for (CharPredicate charPredicate : predicates) {
            if (charPredicate instanceof CompositeCharMatcher) {
                predicateSet.addAll((CompositeCharMatcher) charPredicate);
            } else {
                predicateSet.add(charPredicate);
            }
        }
        return predicateSet;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.flags);
        parcel.writeSerializable(this.value);
        parcel.writeSerializable(this.children);
        // The id count is written before the ids so the parcel constructor knows how many ints to
        // read.
        parcel.writeInt(this.ids.size());
        Iterator<Integer> it = this.ids.iterator();
        while (it.hasNext()) {
            parcel.writeInt(it.next().intValue());
        }
    }
}
