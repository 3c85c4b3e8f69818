/*
 * An address as the search answers it; toSearchFilter turns it into an Address2 for a new
 * search, each field going to the Address2 argument at its place.
 */
package unnamed

data class AddressDto(
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val searchHint: String?,
    val cityName: String?,
    val kind: Int?,
    val street: String?,
    val flatNumber: Int?,
    val cityId: String?,
    val regionId: Int?,
    val phone: String?
)
