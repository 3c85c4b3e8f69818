/*
 * An ArrayList whose mutating operations each call the subclass hook ensureMutable before handing
 * off to the ArrayList code, so a subclass can permit or refuse every change in one place. Methods
 * that only read are inherited and never call the hook.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CheckedArrayList<E> extends ArrayList<E> {
    /**
     * Invoked before every modifying operation on this list.
     */
    public abstract void ensureMutable();

    /**
     * The capacity only sizes the initial backing array; the list still starts empty.
     */
    public CheckedArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public boolean add(E e) {
        // The hook runs before the change, so if it throws, the list is left exactly as it was.
        ensureMutable();
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        // The hook fires even when c is empty, whether or not anything would change.
        ensureMutable();
        return super.addAll(c);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public E remove(int i) {
        ensureMutable();
        return super.remove(i);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        ensureMutable();
        return super.removeAll(c);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        ensureMutable();
        return super.retainAll(c);
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        return super.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(index, c);
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        return super.remove(o);
    }
}
