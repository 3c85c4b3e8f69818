/*
 * Wraps an upstream flow so that each collection runs through a MappedCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val trees: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        trees.collect(MappedCollector(collector, this))
    }
}
