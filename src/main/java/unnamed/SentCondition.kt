/*
 * Badge shared by all chat messages the client sent: always satisfied.
 */
package unnamed

@JvmField
val sentCondition: Condition = object : Condition {
    override fun isSatisfied(): Boolean = true
}
