/*
 * One stop of a finished ride as the history answers it, turned into an Address2: coord_x is the
 * latitude and coord_y the longitude (-1 when missing), the house is the number, the place is the
 * organisation, the geo object is the all_* pair.
 */
package unnamed

fun OrderAddressApiModel.toSearchFilter(): Address2 = Address2.Companion(null).create(
    coordX ?: -1.0,
    coordY ?: -1.0,
    city.orEmpty(),
    street.orEmpty(),
    number.orEmpty(),
    addressId,
    street,
    orgId,
    orgName,
    allId,
    null,
    allName,
    true
)
