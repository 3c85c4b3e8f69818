/*
 * An address of an order as the server sends it, turned into the app's address: a street
 * address when it names a street id, a place when it names an organisation, else a geo address.
 */
package unnamed

// Address2.Companion holds no state, so a fresh one builds the same address as the shared one.
fun OrderAddressApiModel.toRouteStop(): Address2 = Address2.Companion(null).create(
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
