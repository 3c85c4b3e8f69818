/*
 * Badge of a chat message that is not the client's own: never satisfied.
 */
package unnamed

class NotSentCondition : Condition {
    override fun isSatisfied(): Boolean = false
}
