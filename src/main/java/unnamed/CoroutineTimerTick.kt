/*
 * Runs the holder's optional block and returns null when no block is set.
 */
package unnamed

internal class CoroutineTimerTick(private val timer: StateHolder2) {

    suspend operator fun invoke() = timer.block?.invoke()
}
