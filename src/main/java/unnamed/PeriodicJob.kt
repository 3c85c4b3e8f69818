/*
 * Runs an operation over and over, waiting the given number of seconds before each run, on a
 * background coroutine from start() until stop(). A run that throws ends the job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PeriodicJob(
    private val timeSeconds: Double,
    private val operation: suspend () -> Unit,
) {
    private var job: Job? = null

    fun start(): PeriodicJob {
        if (job?.isActive == true) return this
        job = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                delay((timeSeconds * 1000).toLong())
                operation()
            }
        }
        return this
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
