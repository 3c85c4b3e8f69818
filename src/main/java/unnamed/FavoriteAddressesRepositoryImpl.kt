/*
 * Converts favorite addresses between the remote client's records and FavoriteAddress2
 * objects. findAll maps the type strings and localizes the home and work labels.
 * saveFavoriteAddress sends a positive id to update and any other id to insert, and both build
 * their requests through typeName, queryTypeName and titleOrDefault.
 */
package unnamed

import unnamed.Address2.QueryType
import unnamed.FavoriteAddress2.AddressType

class FavoriteAddressesRepositoryImpl(
    val router: AppComponent
) : FavoriteAddressesRepository {

    /**
     * Passes true to fetchFavoriteAddresses. Records without an id get -1, so saving them later
     * takes the insert path.
     */
    override suspend fun findAll(): List<FavoriteAddress2> = FavoriteAddressesClient().fetchFavoriteAddresses(true).map { item ->

        val id = item.id ?: -1
        val type = item.addressType()
        val typeName = item.addressType()
        // Looks up the home and job string resources by name in the application package, once for
        // each fetched record.
        val homeId = AppContextHolder.application.resources.getIdentifier("home", "string", AppContextHolder.application.packageName)
        val jobId = AppContextHolder.application.resources.getIdentifier("job", "string", AppContextHolder.application.packageName)
        val homeString = AppContextHolder.application.getString(homeId)
        val workString = AppContextHolder.application.getString(jobId)

        // Home and work keep their localized label unless a custom name other than the type key was saved
        val name = when (typeName) {
            AddressType.Home -> {
                // Example: type "home" with an empty name or the name "home" shows the localized
                // home label, while the name "Mom" is kept.
                if (!item.name.isNullOrEmpty() && item.name != item.type) item.name ?: "" else homeString
            }
            AddressType.Work -> {
                if (!item.name.isNullOrEmpty() && item.name != item.type) item.name ?: "" else workString
            }
            AddressType.Other, AddressType.ClientAddress -> {
                // Other and client addresses show the stored name, or an empty string when none is
                // set.
                item.name ?: ""
            }
        }

        // Missing coordinates become empty strings before parseDouble. The address counts as
        // approved unless its status is exactly not_approved.
        // The locality is the city and the last digits the house; an organization's name makes
        // the point a named place.
        FavoriteAddress2(
            id,
            type,
            name,
            Address2.Companion(null).create(
                (item.latitude ?: "").toDouble(),
                (item.longitude ?: "").toDouble(),
                item.locality ?: "",
                item.street ?: "",
                item.lastDigits ?: "",
                null, null, null, null, null, null,
                item.organization ?: "",
                item.status != "not_approved"
            ),
            item.comment ?: ""
        )
    }

    /**
     * Reverses addressType for home, work and client_address. Other is sent as null, and
     * addressType reads any unknown key back as Other.
     */
    fun typeName(type: AddressType): String? = when (type)
    {
        AddressType.Home -> "home"
        AddressType.Work -> "work"
        AddressType.Other -> null
        AddressType.ClientAddress -> "client_address"
    }

    override suspend fun saveFavoriteAddress(address: FavoriteAddress2): FavoriteAddress2
    {
        // A positive id means the entry is already stored, so it is updated. Otherwise insert
        // returns a copy that carries the new id.
        return if (address.id > 0) update(address) else insert(address)
    }

    /**
     * Entries with an id of zero or below return false and make no call to the client.
     */
    override suspend fun removeFavoriteAddress(address: FavoriteAddress2): Boolean = if (address.id <= 0) false
    else FavoriteAddressesClient().deleteFavoriteAddress(address.id)


    /**
     * Uses the point's token when it is present, then the router's current service item name, then
     * an empty string.
     */
    fun titleOrDefault(entry: FavoriteAddress2): String =
        if (CardInfoKt.getToken(entry.point).isNullOrEmpty()) router.getSelectedFirm()?.serviceName ?: ""
        else CardInfoKt.getToken(entry.point) ?: ""


    /**
     * Any other query type is sent as address.
     */
    fun queryTypeName(address: Address2): String = when (address.queryType)
    {
        QueryType.Street -> "street"
        QueryType.Locality -> "locality"
        QueryType.Organization -> "org"
        QueryType.All -> "all"
        else -> "address"
    }

    /**
     * The entry's id is replaced by the value that insertFavoriteAddress returns. entry.title is
     * sent as the title and titleOrDefault as the name.
     */
    suspend fun insert(entry: FavoriteAddress2): FavoriteAddress2 =

        FavoriteAddress2(FavoriteAddressesClient().insertFavoriteAddress(
            title = entry.title,
            name = titleOrDefault(entry),
            lastDigits = CardInfoKt.getLastDigits(entry.point) ?: "",
            subtitle = CardInfoKt.getSubtitle(entry.point) ?: "",
            mask = CardInfoKt.getMask(entry.point) ?: "",
            latitude = entry.point.latitude,
            longitude = entry.point.longitude,
            comment = entry.comment,
            type = typeName(entry.type),
            queryType = queryTypeName(entry.point),
            allCount = CardInfoKt.getAllCount(entry.point)?.toString() ?: "",
            organizationCount = CardInfoKt.getOrganizationCount(entry.point)?.toString() ?: ""
        ), entry.type, entry.title, entry.point, entry.comment)

    suspend fun update(entry: FavoriteAddress2): FavoriteAddress2
    {
        if (entry.id <= 0) return entry
        FavoriteAddressesClient().updateFavoriteAddress(
            id = entry.id,
            title = entry.title,
            name = titleOrDefault(entry),
            mask = CardInfoKt.getMask(entry.point) ?: "",
            lastDigits = CardInfoKt.getLastDigits(entry.point) ?: "",
            subtitle = CardInfoKt.getSubtitle(entry.point) ?: "",
            latitude = entry.point.latitude,
            longitude = entry.point.longitude,
            comment = entry.comment,
            type = typeName(entry.type),
            queryType = queryTypeName(entry.point),
            allCount = CardInfoKt.getAllCount(entry.point)?.toString() ?: "",
            organizationCount = CardInfoKt.getOrganizationCount(entry.point)?.toString() ?: ""
        )
        // Returns the entry unchanged and makes no use of any result from the update call.
        return entry
    }

    /**
     * Maps the record's type string to AddressType, and any value not listed becomes Other.
     */
    fun FavoriteAddress.addressType(): AddressType = when (type)
    {
        "home" -> AddressType.Home
        "work" -> AddressType.Work
        "client_address" -> AddressType.ClientAddress
        else -> AddressType.Other
    }
}
