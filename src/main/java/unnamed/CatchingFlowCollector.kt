/*
 * Forwards every emitted value downstream; if that emission throws, the exception is stored in the
 * shared holder and then rethrown.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CatchingFlowCollector(
    val upstream: FlowCollector<Any?>,
    val errorHolder: ErrorHolder
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            upstream.emit(value)
        }
        catch (e: Throwable) {
            errorHolder.error = e
            throw e
        }
    }
}
