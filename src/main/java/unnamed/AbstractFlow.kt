package unnamed

import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
