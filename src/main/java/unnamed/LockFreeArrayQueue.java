/*
 * Bounded circular array queue whose head, tail, frozen flag and closed flag all live in one long
 * that is updated by compare-and-set, so producers and consumers coordinate without locks. addLast
 * returns 0 when the element is added, 1 when the array is full or frozen, and 2 when it is
 * closed. removeFirst returns the element, null when nothing is ready, or REMOVE_FROZEN. grow
 * freezes this array and links a copy of twice the capacity through _next, and both addLast and
 * removeFirst follow that link to finish their step in the copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LockFreeArrayQueue<E>
{
	private volatile Object _next;
	private volatile long _state;

	public static final Companion companion;
	public static final SentinelSymbol REMOVE_FROZEN;
	public static final AtomicReferenceFieldUpdater NEXT_UPDATER;
	public static final AtomicLongFieldUpdater STATE_UPDATER;

	static
	{
		companion = new Companion(null);
		REMOVE_FROZEN = new SentinelSymbol("REMOVE_FROZEN");
		NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeArrayQueue.class, Object.class, "_next");
		STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(LockFreeArrayQueue.class, "_state");
	}
	public final int capacity;
	public final boolean singleConsumer;
	public AtomicReferenceArray array;
	public final int mask;

	public LockFreeArrayQueue(int capacity, boolean singleConsumer)
	{
		this.capacity = capacity;
		this.singleConsumer = singleConsumer;
		this.mask = capacity - 1;
		this._next = null;
		this._state = 0L;
		this.array = new AtomicReferenceArray(capacity);
		// The capacity must be a power of two no larger than 2^30 so that index & mask wraps
		// correctly; for example, 8 gives mask 7 and passes, while 6 gives 6 & 5 = 4 and fails.
		if(!(this.mask <= 1073741823))
		{
			throw new IllegalStateException("Check failed.".toString());
		}
		if(!((capacity & this.mask) == 0))
		{
			throw new IllegalStateException("Check failed.".toString());
		}
	}

	public static final class IndexMarker
	{
		public final int index;

		public IndexMarker(int index)
		{
			this.index = index;
		}
	}

	public static final class Companion
	{
		public Companion(DefaultConstructorMarker marker)
		{
		}

		public final long clearBits(long state, long mask)
		{
			return state & (~mask);
		}
	}

	// Head index lives in bits 0-29 of _state, tail index in bits 30-59; bit 60 marks frozen, bit 61 closed.
	public final int addLast(E object)
	{
		while(true)
		{
			long state = this._state;
			if((0x3000000000000000L & state) != 0L)
			{
				return (0x2000000000000000L & state) != 0L ? 2 : 1;
			}
			Companion companion = LockFreeArrayQueue.companion;
			int head = (int) ((0x3fffffffL & state) >> 0);
			int tail = (int) ((state & 0xfffffffc0000000L) >> 30);
			int mask = this.mask;
			// The array counts as full when tail + 2 meets head, so at most capacity minus 2
			// elements fit; for example, capacity 8 with head 0 and tail 6 returns 1.
			if((tail + 2 & mask) == (head & mask))
			{
				return 1;
			}
			// With several consumers, a non-null slot at tail means a removal has advanced head
			// but not yet cleared the slot. Queues of at least 1024 slots that are at most half
			// full spin until it clears; all others report full.
			if((!this.singleConsumer) && this.array.get(tail & mask) != null)
			{
				int capacity = this.capacity;
				if((capacity >= 1024) && (((tail - head) & 1073741823) <= (capacity >> 1)))
				{
					continue;
				}
				return 1;
			}
			int newTail = tail + 1 & 1073741823;
			if(LockFreeArrayQueue.STATE_UPDATER.compareAndSet(this, state, companion.clearBits(state, 1152921503533105152L) | (long) newTail << 30))
			{
				// The element is stored only after the tail is claimed, so grow may already have
				// copied an IndexMarker into this slot. The loop follows each frozen array to its
				// successor and replaces the marker that carries this exact tail index.
				this.array.set(tail & mask, object);
				LockFreeArrayQueue arrayQueue = this;
				while((arrayQueue._state & 0x1000000000000000L) != 0L)
				{
					arrayQueue = arrayQueue.grow();
					Object element = arrayQueue.array.get(arrayQueue.mask & tail);
					if((element instanceof IndexMarker) && ((IndexMarker) element).index == tail)
					{
						arrayQueue.array.set(arrayQueue.mask & tail, object);
					}
					else
					{
						arrayQueue = null;
					}
					if(arrayQueue == null)
					{
						break;
					}
				}
				return 0;
			}
		}
	}

	public final boolean close()
	{
		while(true)
		{
			final long state = this._state;
			// Closing a frozen array fails and returns false, while an array that is already
			// closed returns true without any change.
			if((0x2000000000000000L & state) != 0L) {
				return true;
			} else if((0x1000000000000000L & state) != 0L) {
				return false;
			}
			if(LockFreeArrayQueue.STATE_UPDATER.compareAndSet(this, state, 0x2000000000000000L | state)) {
				break;
			}
		}
		return true;
	}

	public final int size()
	{
		long state = this._state;
		// Masking the difference handles wraparound of the 30-bit indices; for example, head
		// 1073741822 and tail 1 give 3.
		return 1073741823 & ((int) ((0xfffffffc0000000L & state) >> 30) - (int) ((0x3fffffffL & state) >> 0));
	}

	public final boolean isEmpty()
	{
		long state = this._state;
		return ((int) ((0x3fffffffL & state) >> 0)) == ((int) ((0xfffffffc0000000L & state) >> 30));
	}

	public final LockFreeArrayQueue<E> grow()
	{
		while(true)
		{
			long state = this._state;
			if((state & 1152921504606846976L) == 0L)
			{
				// Sets the frozen bit that addLast and removeFirst test, so neither changes this
				// array's state again.
				long t = state | 1152921504606846976L;
				if(!LockFreeArrayQueue.STATE_UPDATER.compareAndSet(this, state, t))
				{
					continue;
				}
				state = t;
			}
			while(true)
			{
				LockFreeArrayQueue<E> arrayQueue = (LockFreeArrayQueue<E>) this._next;
				if(arrayQueue != null) {
					return arrayQueue;
				}
				AtomicReferenceFieldUpdater NEXT_UPDATER = LockFreeArrayQueue.NEXT_UPDATER;
				final int capacity = this.capacity;
				final boolean singleConsumer = this.singleConsumer;
				arrayQueue = new LockFreeArrayQueue<>(capacity * 2, singleConsumer);
				int head;
				int tail;
				// Slots between head and tail whose element is not yet stored get an IndexMarker
				// holding that index, so the late producer can find its place in the copy.
				for(head = (int) ((0x3fffffffL & state) >> 0), tail = (int) ((0xfffffffc0000000L & state) >> 30); (head & this.mask) != (tail & this.mask); ++head) {
					Object o = this.array.get(this.mask & head);
					if(o == null) {
						o = new IndexMarker(head);
					}
					arrayQueue.array.set(arrayQueue.mask & head, o);
				}
				// The copy keeps the same head and tail values; they stay valid because its mask
				// is wider and the indices are not rebased.
				arrayQueue._state = LockFreeArrayQueue.companion.clearBits(state, 1152921504606846976L);
				// Only one copy wins this compare-and-set; the losers loop and return the winner
				// read from _next.
				NEXT_UPDATER.compareAndSet(this, null, arrayQueue);
			}
		}
	}

	public final Object removeFirst()
	{
		long newHead;
		Object object;
		while(true)
		{
			long state = this._state;
			if((0x1000000000000000L & state) != 0L)
			{
				return LockFreeArrayQueue.REMOVE_FROZEN;
			}
			Companion companion = LockFreeArrayQueue.companion;
			int head = (int) ((0x3fffffffL & state) >> 0);
			int mask = this.mask;
			int index = mask & head;
			if(((int) ((0xfffffffc0000000L & state) >> 30) & mask) == index) {
				return null;
			}
			object = this.array.get(index);
			// A null slot inside the range means a producer has claimed it but not stored into it
			// yet: a single consumer reports nothing ready, while several consumers spin.
			if(object == null) {
				if(this.singleConsumer) {
					return null;
				}
				continue;
			}
			if(object instanceof IndexMarker) {
				return null;
			}
			long cleared = companion.clearBits(state, 1073741823L);
			newHead = (long) (head + 1 & 1073741823) << 0;
			// Head moves before the slot is cleared, and that cleared slot is what addLast's
			// multi-consumer check waits for.
			if(LockFreeArrayQueue.STATE_UPDATER.compareAndSet(this, state, cleared | newHead)) {
				this.array.set(this.mask & head, null);
				return object;
			}
			// A single consumer's compare-and-set fails only when a producer has changed tail or
			// frozen the array, so the element already read stays valid. The loop below retries
			// moving head, following grow into the successor when the array is frozen.
			if(this.singleConsumer) {
				break;
			}
		}
		LockFreeArrayQueue arrayQueue = this;
		while(true) {
			final long state2 = arrayQueue._state;
			Companion companion = LockFreeArrayQueue.companion;
			int head = (int) ((state2 & 0x3fffffffL) >> 0);
			if((state2 & 0x1000000000000000L) != 0L) {
				arrayQueue = arrayQueue.grow();
			}
			else {
				if(!LockFreeArrayQueue.STATE_UPDATER.compareAndSet(arrayQueue, state2, newHead | companion.clearBits(state2, 1073741823L))) {
					continue;
				}
				arrayQueue.array.set(arrayQueue.mask & head, null);
				arrayQueue = null;
			}
			if(arrayQueue == null) {
				return object;
			}
		}
	}
}
