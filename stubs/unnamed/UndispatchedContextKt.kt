/*
 * Stand-in for the Kotlin coroutines internals that UndispatchedCollector calls on its context: no
 * file holds them; threadState counts the context's thread-context elements once, and
 * withCoroutineContext runs the block on the value in that context without dispatching, as
 * Kotlin coroutines' own undispatched flow collection does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext

fun CoroutineContext.threadState(): Any = kotlinx.coroutines.internal.threadContextElements(this)

suspend fun <T> CoroutineContext.withCoroutineContext(value: T, countOrElement: Any, block: suspend (T) -> Unit) {
    kotlinx.coroutines.flow.internal.withContextUndispatched(this, value, countOrElement, block)
}
