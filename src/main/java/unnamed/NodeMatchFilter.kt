/*
 * Lets a linked-node step go on (null) only while the owner's current state is the same object as
 * expectedState. Otherwise it returns FAILED.
 */
package unnamed

class NodeMatchFilter(
    segment: LinkedNode?,
    val owner: JobCore,
    val expectedState: Any?
) : LinkedNode.Condition(segment) {

    override fun visit(node: LinkedNode?): Any? {
        return if (owner.currentState() === expectedState) {
            null
        } else {
            NodeSymbols.FAILED
        }
    }
}
