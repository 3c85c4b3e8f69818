package unnamed

import kotlinx.coroutines.sync.withLock
import androidx.paging.LoadType

// Builds the prepend hint flow while holding the state lock, then collects it for PREPEND loads.
suspend fun PageFetcherSnapshot<*, *>.startConsumingHints() {
    val holder = e
    val prependHints = holder.lock.withLock {
        val state = holder.state
        val hints = flowFrom(state.prependHints)
        StartingFlow(PrependHintsStart(state, null), hints)
    }
    b(prependHints, LoadType.PREPEND)
}
