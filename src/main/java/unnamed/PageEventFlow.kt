package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A [StateFlow]-like data stream that broadcasts a "snapshot" of pages ([PageList.pages]) to new downstreams.
 */
internal class PageEventFlow<T: Any> {
    /**
     * The list of committed pages events.
     */
    val pages = PageList<T>()

    /**
     * The list of current client downstreams.
     */
    var downstreams = listOf<TemporaryDownstream<T>>()
    val mutex = Mutex()

    /**
     * Creates a new temporary downstream and sends it the recorded pages, indexed from [Int.MIN_VALUE].
     */
    suspend fun createTemporaryDownstream(): TemporaryDownstream<T> = mutex.withLock {
        val downstream = TemporaryDownstream<T>()
        pages.pages.forEachIndexed { i, page -> downstream.send(IndexedValue(Int.MIN_VALUE + i, page)) }
        downstreams = downstreams + downstream
        return@withLock downstream
    }

    /**
     * Send a committed page value to all downstreams.
     * This operation is serialised to establish consistency between [pages] and [downstreams].
     */
    suspend fun record(value: IndexedValue<PageWrapper<T>>) = mutex.withLock {
        pages.add(value.value)
        downstreams = downstreams.filter { it.send(value) }
    }
}
