package unnamed

class ConsumeHintsContinuation(
    val snapshot: PageFetcherSnapshot
) {

    suspend fun run() {
        val holder = snapshot.stateHolder
        val mutex = holder.mutex
        // The hint flow is built while the state lock is held
        mutex.lock(null)
        val hints = try {
            val state = holder.state
            val appendFlow = FlowUtils.toFlow(state.appendChannel)
            PrefixedFlow(AppendStartAction(state), appendFlow)
        } finally {
            mutex.unlock(null)
        }
        snapshot.collectHints(hints, LoadDirection.APPEND)
    }
}
