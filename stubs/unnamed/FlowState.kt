/*
 * Stand-in for the collector wrapper that OnStartFlow runs its start block against (a copy of Kotlin
 * coroutines' safe collector): no file holds it; it passes each value to the collector it wraps,
 * keeps the context it was collected in, and has nothing to give back on release.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class FlowState<T>(
    val collector: FlowCollector<T>,
    val collectContext: CoroutineContext,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value)
    }

    fun release() {
    }
}
