/*
 * Stand-in for the minified collect of Kotlin coroutines' flows (i, the form that takes an action)
 * that HintConsumer calls: no file holds it; it runs the action on each value of the flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.i(action: suspend (T) -> Unit) {
    collect { action(it) }
}
