/*
 * Kotlin's copy for the Java Order: a new order with the named fields replaced and every other
 * field kept (through Order.copy's mask, whose clear bits take these seven arguments).
 */
package unnamed

fun Order.copy(
    id: Int = this.id,
    status: RideStatus = this.status,
    route: RouteInfo = this.route,
    addresses: List<Address2> = this.addresses,
    bonusesUsed: Double = this.bonusesUsed,
    additionalPrice: Double = this.additionalPrice,
    hybrid: Boolean = this.isHybrid
): Order = Order.copy(
    this, id, status, null, route, null, null, addresses, null, null, null, bonusesUsed, null,
    additionalPrice, null, null, null, null, hybrid, null, null, KEEP_OTHER_FIELDS
)

// Every bit set except id 1, status 2, route 8, addresses 64, bonusesUsed 1024,
// additionalPrice 4096 and hybrid 131072.
private const val KEEP_OTHER_FIELDS = 912308
