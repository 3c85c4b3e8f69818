/*
 * Wraps each emitted value in an IndexedValue whose index comes from a shared IntRef, then
 * forwards it to the wrapped collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * A wrapper around {@link FlowCollector} that counts the number of reached elements
 * and prevents elements overflow by throwing [ArithmeticException].
 */

public final class IndexingFlowCollector implements FlowCollector<Object> {
    public final FlowCollector upstream;
    /**
     * The counter lives in the caller's IntRef, so it persists across emits and can be shared with
     * whoever created this collector.
     */
    public final IntRef index;

    public IndexingFlowCollector(FlowCollector flowCollector, IntRef indexingFlowCollector) {
        this.upstream = flowCollector;
        this.index = indexingFlowCollector;
    }

    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        FlowCollector flowCollector = this.upstream;
        IntRef indexingFlowCollector = this.index;
        int i = indexingFlowCollector.element;
        // The old value is used as the index. Example: element at Integer.MAX_VALUE emits with
        // that index and wraps to MIN_VALUE, so the next emit sees a negative value and throws.
        indexingFlowCollector.element = (i + 1);
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        Object emit = flowCollector.emit(new IndexedValue<>(i, obj), continuation);
        // Passes the suspension marker through unchanged; any other result becomes Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
