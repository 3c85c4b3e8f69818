/*
 * Unwraps each upstream Pair and passes on its non-null second element. Any value that is not a
 * Pair fails the cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector(
    private val downstream: FlowCollector<Any?>,
    flow: MappedFlow
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Values without a payload are skipped
        val item = (value as Pair<*, *>).second ?: return
        downstream.emit(item)
    }
}
