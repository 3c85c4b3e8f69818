package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val keySelector: (T) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // fk1.a marks that no key has been seen yet, so null keys are compared like any other
        var previousKey: Any? = fk1.a
        upstream.collect { current ->
            val key = keySelector(current)
            if (previousKey === fk1.a || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(current)
            }
        }
    }
}
