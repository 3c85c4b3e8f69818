/*
 * Loads stored address history and turns each record into a favorite, recent or point history
 * address. Records without a usable coordinate pair, or with none of the three ids, are dropped,
 * so the result can be shorter than the stored list.
 */
package unnamed

class AddressHistoryRepositoryImpl : AddressHistoryRepository {
    override suspend fun findAll(): List<Address2> = AddressHistoryDataSource()
        .load()
        .mapNotNull {
            // Coordinates are read as [lng, lat]; a missing list or a missing first or second
            // entry yields null, which drops the record below.
            val coordinates = it.coordinates?.let { coordinates ->
                val lng = coordinates.getOrNull(0) ?: return@let null
                val lat = coordinates.getOrNull(1) ?: return@let null

                return@let lng to lat
            }
            when {
                coordinates == null -> null
                else -> {
                    val (lng, lat) = coordinates
                    // Ids are checked in order favorite, recent, point, so a record carrying both
                    // favoriteId and recentId becomes a FavoriteHistoryAddress.
                    when {
                        // Missing title, address, place and phone become empty strings; a present
                        // phone is first passed through removeNullStr.
                        it.favoriteId != null -> FavoriteHistoryAddress(
                            id = it.favoriteId!!,
                            title = it.title.orEmpty(),
                            lng = lng,
                            lat = lat,
                            address = it.address.orEmpty(),
                            place = it.place.orEmpty(),
                            phone = it.phone?.removeNullStr().orEmpty(),
                            history = true,
                        )
                        it.recentId != null -> RecentAddress(
                            id = it.recentId!!,
                            title = it.title.orEmpty(),
                            lng = lng,
                            lat = lat,
                            address = it.address.orEmpty(),
                            place = it.place.orEmpty(),
                            phone = it.phone?.removeNullStr().orEmpty(),
                            history = true,
                        )
                        // Point entries carry no title but keep the external field, with an empty
                        // string when it is absent.
                        it.pointId != null -> PointHistoryAddress(
                            id = it.pointId!!,
                            lng = lng,
                            lat = lat,
                            address = it.address.orEmpty(),
                            place = it.place.orEmpty(),
                            phone = it.phone?.removeNullStr().orEmpty(),
                            external = it.external ?: "",
                            history = true,
                        )
                        else -> null
                    }
                }
            }
        }
}
