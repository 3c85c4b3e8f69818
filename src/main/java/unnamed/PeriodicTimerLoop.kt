/*
 * The loop of a PeriodicTimer, launched in the timer's scope: waits a period, runs the block on
 * the timer's dispatcher, and again, until the timer is stopped or has no block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PeriodicTimerLoop(
    private val timer: PeriodicTimer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        timer.isRunning = true
        try {
            while (timer.isRunning) {
                delay((timer.periodSeconds * 1000).toLong())
                val block = timer.block ?: break
                if (!timer.isRunning) {
                    break
                }
                withContext(timer.blockDispatcher) { block.invoke() }
            }
        } finally {
            timer.isRunning = false
        }
    }
}
