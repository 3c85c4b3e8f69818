/*
 * Read-only List that forwards every operation to an unmodifiable view of the list it was given.
 * The view wraps the list without copying it, so get, size and iteration reflect later changes
 * made through the original. Every mutating method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class FrameList<E> implements List<E>, RandomAccess {
    public final List<E> delegate;

    public FrameList(List<E> list) {
        // Only the wrapped view is kept, so no method of this class can change the original list.
        this.delegate = Collections.unmodifiableList(list);
    }

    @Override
    public boolean add(E e) {
        // Throws UnsupportedOperationException, like the other mutators here: addAll, clear,
        // remove, removeAll, retainAll, set and the indexed add.
        return this.delegate.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return this.delegate.addAll(collection);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return this.delegate.containsAll(collection);
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode follow the List contract through the view, so a FrameList equals any
        // list holding the same elements in the same order.
        return this.delegate.equals(obj);
    }

    @Override
    public E get(int i) {
        return this.delegate.get(i);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public int indexOf(Object obj) {
        return this.delegate.indexOf(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // Iterators from the view also reject remove, and list iterators reject set and add as
        // well.
        return this.delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        return this.delegate.lastIndexOf(obj);
    }

    @Override
    public ListIterator<E> listIterator() {
        return this.delegate.listIterator();
    }

    @Override
    public boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return this.delegate.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return this.delegate.retainAll(collection);
    }

    @Override
    public E set(int i, E e) {
        return this.delegate.set(i, e);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public List<E> subList(int i, int i2) {
        // Sub-lists are unmodifiable views too, still backed by the original list.
        return this.delegate.subList(i, i2);
    }

    @Override
    public Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override
    public void add(int i, E e) {
        this.delegate.add(i, e);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        return this.delegate.addAll(i, collection);
    }

    @Override
    public ListIterator<E> listIterator(int i) {
        return this.delegate.listIterator(i);
    }

    @Override
    public E remove(int i) {
        return this.delegate.remove(i);
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        return this.delegate.toArray(tArr);
    }
}
