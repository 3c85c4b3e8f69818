/*
 * Runs an action once on the main thread after a delay given in milliseconds. The returned Job
 * cancels the action while it is still waiting.
 */
@file:JvmName("DelayedCall")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun runDelayed(delayMillis: Long, action: () -> Unit): Job = GlobalScope.launch(Dispatchers.Main) {
    delay(delayMillis)
    action()
}
