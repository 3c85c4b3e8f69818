/*
 * One change to the list of the client's current orders: the whole list as it stands (first, on
 * subscribing), orders added, orders changed, or orders removed (by id). Java callers read the
 * fields.
 */
package unnamed

sealed class OrderChange {

    class Snapshot(@JvmField val orders: List<Order>) : OrderChange()

    class Added(@JvmField val orders: List<Order>) : OrderChange()

    class Changed(@JvmField val orders: List<Order>) : OrderChange()

    class Removed(@JvmField val ids: List<Int>) : OrderChange()
}
