/*
 * An address of an order as the server sends it, turned into the app's address: a street
 * address when it names a street id, a place when it names an organisation, else a geo address.
 */
package unnamed

fun OrderAddressApiModel.toRouteStop(): Address2 = Address2.Companion.create(
    coordX ?: 0.0,
    coordY ?: 0.0,
    city.orEmpty(),
    street.orEmpty(),
    number.orEmpty(),
    addressId,
    street,
    orgId,
    orgName,
    allId,
    allName,
    null,
    true
)
