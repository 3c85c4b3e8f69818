@file:JvmName("FlowCatchKt")

package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Runs the action and attaches the original cause to any exception it throws
suspend fun <T> FlowCollector<T>.invokeAction(
    action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        action(cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}
