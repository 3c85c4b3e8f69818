/*
 * Mutable random-access list that keeps its elements in an array which may have spare slots. size
 * counts the live entries at the front of the array. When the array is full it grows to 1 +
 * size*3/2. Every change bumps modCount so that the inherited iterators can detect concurrent
 * edits. EMPTY is one shared empty instance that is flagged as not mutable.
 */
package unnamed;

import kotlin.collections.AbstractMutableList;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList <E> extends AbstractMutableList <E> implements RandomAccess{
	public E[] elements;
	public int size;

	public ArrayBackedList(E[] elements, int size){
		this.elements = elements;
		this.size = size;
	}

	/**
	 * Zero-length shared instance; the static block clears its isMutable flag, so it is never
	 * treated as mutable.
	 */
	public static final ArrayBackedList <Object> EMPTY = new ArrayBackedList <>((Object[])new Object[0], 0);
	static{
		EMPTY.isMutable = false;
	}

	@Override
	public final void add(int position, E element){
		ensureMutable();
		// position may equal size, which appends after the last element.
		if(position >= 0 && position <= size){
			if(size < elements.length){
				// When there is room, the tail shifts right by one in place to open the slot.
				System.arraycopy(elements, position, elements, position + 1, size - position);
			}else{
				//+1 so that empty arrays will resize
				Object[] newArray = new Object[1 + (size * 3) / 2];
				System.arraycopy(elements, 0, newArray, 0, position);
				// The prefix and tail are copied separately, so the gap at position is already
				// open in the new array.
				System.arraycopy(elements, position, newArray, position + 1, size - position);
				elements = (E[])newArray;
			}
			elements[position] = element;
			++size;
			++modCount;
		}else{
			throw new IndexOutOfBoundsException(outOfBoundsMessage(position));
		}
	}

	@Override
	public final boolean add(E element){
		ensureMutable();
		if(size == elements.length){
			elements = Arrays.copyOf(elements, 1 + (size * 3) / 2);
		}
		elements[size++] = element;
		++modCount;
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final ResizableList <E> copyWithCapacity(int capacity){
		// A capacity below size would cut off live elements, so it is rejected.
		if(capacity < size){
			throw new IllegalArgumentException();
		}
		return new ArrayBackedList <>((E[])Arrays.copyOf(elements, capacity), size);
	}

	@Override
	public final E get(int position){
		checkIndex(position);
		return elements[position];
	}

	@Override
	public final E set(int position, E element){
		ensureMutable();
		checkIndex(position);
		E oldItem = elements[position];
		elements[position] = element;
		++modCount;
		return oldItem;
	}

	@Override
	public final E remove(int position){
		ensureMutable();
		checkIndex(position);
		E item = elements[position];
		// Removing the last element needs no shift.
		if(position < size - 1){
			System.arraycopy(elements, position + 1, elements, position, size - position - 1);
		}
		--size;
		++modCount;
		return item;
	}

	@Override
	public final int size(){
		return size;
	}

	public final void checkIndex(int index){
		if(index < 0 || index >= size){
			throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
		}
	}

	public final String outOfBoundsMessage(int index){
		return "Index:" + index + ", Size:" + size;
	}
}
