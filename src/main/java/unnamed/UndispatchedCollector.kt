package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    val context: CoroutineContext,
) : FlowCollector<T> {

    private val contextState = context.threadState()

    // Forwards each value to the downstream collector inside the captured context
    private val emitBlock: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        context.withCoroutineContext(value, contextState, emitBlock)
    }
}
