/*
 * Runs a suspend block on a PausingDispatcher whose queue a LifecycleController pauses and resumes
 * as the lifecycle moves relative to the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

suspend inline fun <T> CoroutineScope.whenStateAtLeastBlock(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    noinline block: suspend CoroutineScope.() -> T
): T {
    val job = coroutineContext[Job] ?: throw IllegalStateException(
        "when[State] methods should have a parent job"
    )
    val dispatcher = PausingDispatcher()
    val controller = LifecycleController(lifecycle, state, dispatcher.dispatchQueue, job)

    try {
        return withContext(dispatcher, block)
    } finally {
        // Runs even on exception or cancellation, so the controller stops observing the lifecycle.
        controller.finish()
    }
}
