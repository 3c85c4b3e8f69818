package unnamed

import retrofit2.HttpException

internal class FavoriteAddressesClient : FavoriteAddressesApiClient {

    override suspend fun deleteFavoriteAddress(
        id: Int,
    ): Boolean {
        return try {
            constants
                .DEFAULT
                .create<FavoriteAddressesApi>(constants.Authorization.Authorized)
                .deleteFavoriteAddress(id)
                .unwrap()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    override suspend fun fetchFavoriteAddresses(
        showMap: Boolean,
    ): List<FavoriteAddress> {
        return try {
            constants
                .DEFAULT
                .create<FavoriteAddressesApi>(constants.Authorization.Authorized)
                .fetchFavoriteAddresses(true)
                .unwrap()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    override suspend fun insertFavoriteAddress(
        title: String,
        city: String,
        street: String,
        house: String,
        building: String,
        latitude: Double,
        longitude: Double,
        comment: String,
        entrance: String,
        floor: String,
        apartment: String,
        intercom: String,
    ): Int {
        return try {
            constants
                .DEFAULT
                .create<FavoriteAddressesApi>(constants.Authorization.Authorized)
                .insertFavoriteAddress(
                    title,
                    city,
                    street,
                    house,
                    building,
                    latitude,
                    longitude,
                    comment,
                    entrance,
                    floor,
                    apartment,
                    intercom,
                )
                .unwrap()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    override suspend fun updateFavoriteAddress(
        title: String,
        city: String,
        street: String,
        house: String,
        building: String,
        latitude: Double,
        longitude: Double,
        comment: String,
        entrance: String,
        floor: String,
        id: Int,
        apartment: String,
        intercom: String,
    ): Boolean {
        return try {
            constants
                .DEFAULT
                .create<FavoriteAddressesApi>(constants.Authorization.Authorized)
                .updateFavoriteAddress(
                    title,
                    city,
                    street,
                    house,
                    building,
                    latitude,
                    longitude,
                    comment,
                    entrance,
                    floor,
                    id,
                    apartment,
                    intercom,
                )
                .unwrap()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }
}
