/*
 * Sleeps for the holder's value in seconds, then runs one tick in the holder's job context while
 * the holder is inactive (checked there, where the holder is stopped), and repeats.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CoroutineTimerLoop(private val timer: StateHolder2) {
    suspend fun run() {
        while (true) {
            // isActive is checked before each delay, and the loop ends as soon as it is true.
            if (timer.isActive)  return

            // Example: a value of 1.5 gives 1500 ms, and toLong drops any fractional millisecond.
            delay((timer.value * 1000).toLong())  // Convert seconds to milliseconds

            withContext(timer.job) { if (timer.isActive.not()) CoroutineTimerTick(timer)() }
        }
    }
}
