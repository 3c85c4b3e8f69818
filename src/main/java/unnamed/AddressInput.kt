/*
 * An address as the user or a saved entry gives it, all as text: the point type's value, city,
 * street, house, coordinates and, for an organization, its id. toAddress makes a PointAddress
 * of it.
 */
package unnamed

data class AddressInput(
    val typeValue: String?,
    val city: String?,
    val street: String?,
    val house: String?,
    val x: String?,
    val y: String?,
    val orgId: Int?
)
