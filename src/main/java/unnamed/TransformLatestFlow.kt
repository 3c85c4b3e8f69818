/*
 * Maps each upstream value through transform and cancels the transform still running for the
 * previous value, so only the newest value's work continues to emit. The create method rebuilds
 * the flow with the same transform and upstream but new context, capacity and overflow settings.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class TransformLatestFlow<T, R>(
        private val transform: suspend FlowCollector<R>.(T) -> Unit,
        flow: Flow<T>,
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = Channel.BUFFERED,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) : BufferedFlow<T, R>(flow, context, capacity, onBufferOverflow) {

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BufferedFlow<T, R> =
            TransformLatestFlow(transform, flow, context, capacity, onBufferOverflow)


    override suspend fun flowCollect(collector: FlowCollector<R>) {
        // The surrounding scope makes collection wait for the last child to complete, and it
        // cancels every child if the upstream fails.
        coroutineScope {
            var previousFlow: Job? = null

            // The join after the cancel makes each new value wait until the prior child has fully
            // stopped, so two transforms never emit to the collector at once.
            flow.collect { value ->
                previousFlow?.run {
                    cancel(ChildCancelledException())
                    join()  // ensures that previous child is cancelled before next child is created
                }
                // Starting undispatched runs the transform right away on the collecting thread up
                // to its first suspension, before the next upstream value is read.
                previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                    collector.transform(value)
                }
            }
        }
    }
}
