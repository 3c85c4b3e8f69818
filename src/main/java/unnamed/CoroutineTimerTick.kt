/*
 * Runs the holder's optional block and returns null when no block is set.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class CoroutineTimerTick(private val timer: StateHolder2) {

    suspend operator fun invoke() = suspendCoroutineUninterceptedOrReturn<Any?> { timer.block?.invoke(it) }
}
