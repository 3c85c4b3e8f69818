package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Flow that passes exceptions thrown by [upstream] to [errorHandler];
 * exceptions thrown by the downstream collector are not caught.
 */
class CatchFlowCollector<T>(
    private val upstream: Flow<T>,
    private val errorHandler: suspend (FlowCollector<T>, Throwable) -> Unit,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.catch {
            errorHandler(this, it)
        }.collect(collector)
    }
}
