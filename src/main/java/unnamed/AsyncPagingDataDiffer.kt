/*
 * Adapts paging updates to updateCallback. listUpdateCallback drops zero-count events and forwards
 * the rest. DifferBase gets this differ so it can reach the diff callback, the worker dispatcher
 * and listUpdateCallback. Load states come straight from differBase.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher

class AsyncPagingDataDiffer<T : Any>(
    val diffCallback: DiffUtil.ItemCallback<T>,
    val updateCallback: b71,
    mainDispatcher: CoroutineDispatcher,
    val workerDispatcher: CoroutineDispatcher
) {
    var isAccessingItem: Boolean = false

    /**
     * Because of the count > 0 guards, updateCallback is never called for an empty range.
     */
    val listUpdateCallback = object : UpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            if (count > 0) {
                updateCallback.a(position, count)
            }
        }

        override fun onRemoved(position: Int, count: Int) {
            if (count > 0) {
                updateCallback.b(position, count)
            }
        }

        override fun onChanged(position: Int, count: Int) {
            if (count > 0) {
                // Changes are forwarded with a null payload.
                updateCallback.d(position, count, null)
            }
        }
    }

    /**
     * Declared after listUpdateCallback because property initializers run in order; placed above
     * it, DifferBase would receive null.
     */
    val differBase = DifferBase<T>(
        this,
        listUpdateCallback,
        mainDispatcher
    )

    val generation = AtomicInteger(0)

    val loadStates: xj0<av> = differBase.i
}
