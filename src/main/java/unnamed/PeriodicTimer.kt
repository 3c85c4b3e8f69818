/*
 * Runs its block again and again, periodSeconds apart, on blockDispatcher: the loop
 * (PeriodicTimerLoop, launched in scope) runs while isRunning, and stop() ends it after the tick
 * in progress. The scope's job is a child of the given parent job, when there is one.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class PeriodicTimer(parent: Job?) {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob(parent) + Dispatchers.Default)

    @Volatile
    var periodSeconds: Double = 1.0

    @Volatile
    var block: TimerFunction? = null

    @Volatile
    var blockDispatcher: CoroutineDispatcher = Dispatchers.Default

    @Volatile
    var isRunning: Boolean = false

    fun stop() {
        isRunning = false
    }
}
