/*
 * Stores a coroutine context as a left-leaning chain. Each node holds one element plus everything
 * added before it on its left. The innermost left is a plain element. Lookup, folding and removal
 * walk from the newest element back toward that innermost one. Equality ignores order: two chains
 * are equal when they have the same size and every element of one is found by key in the other.
 */
package unnamed

import java.io.Serializable

class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of the chain is cast to an element, so a left that is neither a node nor
                // an element fails here.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // Counting starts at 2 because a node always carries its own element plus at least one on
        // its left. A node whose left is a plain element has size 2, and each nested node adds
        // one.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    // Adding the empty context changes nothing; otherwise each element of the other context is
    // folded onto this chain, replacing the one with the same key.
    override operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext.INSTANCE) this else context.fold(this as CoroutineContext, ContextPlusOperation.INSTANCE)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node's element has the key, dropping it leaves exactly the left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning the same instance when nothing was removed lets callers detect "no change"
            // by identity.
            newLeft === left -> this
            // If removal emptied the left side, the lone element stands by itself instead of being
            // wrapped with an empty context.
            newLeft === EmptyCoroutineContext.INSTANCE -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * Fold visits the left side first, so the oldest element is printed first, for example "[A,
     * B]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
