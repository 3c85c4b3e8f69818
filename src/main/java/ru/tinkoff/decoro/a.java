/*
 * The slot list of the project's copy of decoro's mask (SlotMask and Slot in unnamed), under the
 * name the copy uses (ru.tinkoff.decoro.a; the served decoro's own SlotsList holds decoro's Slot,
 * not the project's): a doubly linked list of unnamed.Slot with its size (h), first slot (i) and
 * last slot (j). g links copies of an array's slots into a list; e gives the slot at an index, c
 * tells whether an index lies inside the list. Copies hold copies of the slots; it is written to a
 * Parcel as its slots.
 */
package ru.tinkoff.decoro;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.NoSuchElementException;

import unnamed.Slot;

public final class a implements Iterable<Slot>, Parcelable {
    public int h;
    public Slot i;
    public Slot j;

    public a() {
    }

    public a(a other) {
        if (!other.isEmpty()) {
            Slot[] copies = new Slot[other.h];
            int index = 0;
            for (Slot slot : other) {
                copies[index++] = slot;
            }
            this.h = copies.length;
            g(copies, this);
        }
    }

    // Links copies of the given slots, in order, into the list (which already has its size set).
    public static void g(Slot[] slots, a list) {
        list.i = new Slot(slots[0]);
        Slot prev = list.i;
        if (list.h == 1) {
            list.j = list.i;
        }
        for (int index = 1; index < slots.length; index++) {
            Slot next = new Slot(slots[index]);
            prev.child = next;
            next.parent = prev;
            prev = next;
            if (index == slots.length - 1) {
                list.j = next;
            }
        }
    }

    public boolean c(int index) {
        return index >= 0 && index < this.h;
    }

    public Slot e(int index) {
        if (!c(index)) {
            return null;
        }
        Slot result;
        if (index < (this.h >> 1)) {
            result = this.i;
            for (int k = 0; k < index; k++) {
                result = result.child;
            }
        } else {
            result = this.j;
            for (int k = this.h - 1; k > index; k--) {
                result = result.parent;
            }
        }
        if (result == null) {
            throw new IllegalStateException("Slot inside the mask should not be null. But it is.");
        }
        return result;
    }

    public boolean isEmpty() {
        return this.h == 0;
    }

    @Override
    public Iterator<Slot> iterator() {
        return new Iterator<Slot>() {
            private Slot next = a.this.i;

            @Override
            public boolean hasNext() {
                return this.next != null;
            }

            @Override
            public Slot next() {
                if (this.next == null) {
                    throw new NoSuchElementException();
                }
                Slot current = this.next;
                this.next = current.child;
                return current;
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.h);
        if (this.h > 0) {
            Slot[] slots = new Slot[this.h];
            int index = 0;
            for (Slot slot : this) {
                slots[index++] = slot;
            }
            dest.writeTypedArray(slots, flags);
        }
    }

    public a(Parcel in) {
        this.h = in.readInt();
        if (this.h > 0) {
            Slot[] slots = new Slot[this.h];
            in.readTypedArray(slots, Slot.CREATOR);
            g(slots, this);
        }
    }

    public static final Parcelable.Creator<a> CREATOR = new Parcelable.Creator<a>() {
        @Override
        public a createFromParcel(Parcel source) {
            return new a(source);
        }

        @Override
        public a[] newArray(int size) {
            return new a[size];
        }
    };
}
