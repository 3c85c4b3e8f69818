/*
 * Stores one conflated value, with null held as the NULL marker, and wakes suspended collectors
 * when that value changes. Every write goes through updateState, which swaps the value under the
 * lock and lets only one thread walk the slots at a time. Writers that arrive during that walk
 * only bump the sequence, so the walking thread loops again. Each collector owns a slot that holds
 * null, NONE, PENDING or its parked continuation.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

// State flow whose collectors wait in slots and are woken when the state changes
internal class MutableStateFlowImpl<T>(initialState: Any) :
    AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, Flow<T>, FusibleFlow<T> {

    // Update sequence: odd while an update is notifying the slots
    private var nextSlot = 0

    /**
     * Volatile so that collect and the getter can read it without the lock; in this class it is
     * written only inside updateState's synchronized block.
     */
    @Volatile
    private var _state: Any? = initialState // T | NULL

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            val state = _state
            return (if (state === NULL) null else state) as T
        }
        set(value) { updateState(null, value) }

    override fun tryEmit(value: T): Boolean {
        updateState(null, value ?: NULL)
        return true
    }

    override suspend fun emit(value: T) {
        updateState(null, value ?: NULL)
    }

    /**
     * Updates [_state] to [update] when it currently is equal to [expect].
     */
    private fun updateState(expect: Any?, update: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state
            if (expect != null && oldState != expect) return false // CAS support
            if (oldState == update) return true // Don't do anything if value is not changing, but CAS -> true
            _state = update
            curSequence = nextSlot // modified under this lock
            // check if an update is already in progress (sequence is odd)
            if (curSequence and 1 != 0) { // update is already in process, notify it, and return
                // Adding 2 keeps the sequence odd but changed, so the notifying thread loops
                // again. For example, the notifier holds 5 and this makes it 7; its final check
                // then sees 7 != 5 and rescans with 7.
                nextSlot = curSequence + 2 // change sequence to notify
                return true // updated
            }
            // mark an update in process
            curSequence += 1 // make sequence odd
            nextSlot = curSequence
            // Slots are snapshotted under the lock, and the wake pass below runs outside it.
            curSlots = slots
        }
        // Wake every slot, then repeat while other updates were posted meanwhile
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    while (true) {
                        val state = slot._state
                        // A null slot is free, and PENDING already owes its collector a wake, so
                        // neither needs anything.
                        if (state == null || state === PENDING) break
                        if (state === NONE) {
                            // A collector that has not parked yet gets PENDING, so its next
                            // getAndSet sees it and skips suspending.
                            if (StateFlowSlot.a.compareAndSet(slot, state, PENDING)) break
                        } else if (StateFlowSlot.a.compareAndSet(slot, state, NONE)) {
                            // Otherwise the slot holds a parked continuation. Winning the CAS back
                            // to NONE gives this thread the sole right to resume it, exactly once.
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuationImpl<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if the next update was not posted?
            synchronized(this) {
                if (nextSlot == curSequence) { // nothing changed -- finish update
                    // For example, a walk that started at 4 and ran at 5 with no other writer ends
                    // at 6.
                    nextSlot = curSequence + 1 // make sequence even again
                    return true // updated
                }
                // reread everything for the next loop under the lock
                curSequence = nextSlot
                curSlots = slots
            }
        }
    }

    override fun createSlot(): StateFlowSlot = StateFlowSlot()

    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    // Returns this flow when the requested buffering changes nothing, else wraps it in a channel flow
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND
        ) this else ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)

    override suspend fun collect(collector: FlowCollector<T>) {
        val slot = allocateSlot()
        try {
            if (collector is SubscribedFlowCollector) collector.onSubscription()
            val job = coroutineContext[Job]
            var oldState: Any? = null // null while nothing was emitted yet
            while (true) {
                val newState = _state
                if (job != null && !job.isActive) throw job.getCancellationException()
                // A null oldState forces the first emission. After that, a value equal to the last
                // one is skipped, so a collector only sees changes.
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // Wait for the next update unless one is already pending
                if (StateFlowSlot.a.getAndSet(slot, NONE)!! !== PENDING) {
                    // If an updater turned NONE into PENDING before the continuation was stored,
                    // the CAS fails and the coroutine resumes at once, so no wake is lost.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!StateFlowSlot.a.compareAndSet(slot, NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            // Runs on every exit, including cancellation and a throwing collector.
            freeSlot(slot)
        }
    }
}
