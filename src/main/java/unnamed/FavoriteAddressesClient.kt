/*
 * Wraps the favourite-address endpoints. Each of the four methods asks
 * AuthStatus.AuthConstants.DEFAULT.createService for an authorized FavoriteAddressesApi, makes one
 * call, unwraps the reply with getData and returns it. A Retrofit HttpException from the call is
 * rethrown as the result of toRequestException, so callers handle one exception type; other
 * exceptions pass through unchanged. The class holds no state of its own, so the methods need no
 * call order.
 */
package unnamed

import retrofit2.HttpException

internal class FavoriteAddressesClient : FavoriteAddressesApiClient {
    // The favourites' fields as FavoriteAddressesRepositoryImpl sends them: the entry's title and
    // name, the house (last digits), subtitle, mask, position, comment, type key, query type and
    // the point's counts.

    suspend fun deleteFavoriteAddress(
        id: Int,
    ): Boolean {
        // Returns the Boolean that getData extracts for deleting the favourite with this id; an
        // HttpException becomes the converted exception rather than a false result.
        return try {
            AuthStatus.AuthConstants
                .DEFAULT
                .createService(FavoriteAddressesApi::class.java, AuthStatus.AuthResult.Authorized)
                .deleteFavoriteAddress(id)
                .getData()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    suspend fun fetchFavoriteAddresses(
        showMap: Boolean,
    ): List<FavoriteAddress> {
        return try {
            AuthStatus.AuthConstants
                .DEFAULT
                .createService(FavoriteAddressesApi::class.java, AuthStatus.AuthResult.Authorized)
                .fetchFavoriteAddresses(true)
                .getData()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    /**
     * Passes the twelve values to insertFavoriteAddress in the same order as its parameters, with
     * type allowed to be null, and hands back the Int that getData extracts.
     */
    suspend fun insertFavoriteAddress(
        title: String,
        name: String,
        lastDigits: String,
        subtitle: String,
        mask: String,
        latitude: Double,
        longitude: Double,
        comment: String,
        type: String?,
        queryType: String,
        allCount: String,
        organizationCount: String,
    ): Int {
        return try {
            AuthStatus.AuthConstants
                .DEFAULT
                .createService(FavoriteAddressesApi::class.java, AuthStatus.AuthResult.Authorized)
                .insertFavoriteAddress(
                    title,
                    name,
                    lastDigits,
                    subtitle,
                    mask,
                    latitude,
                    longitude,
                    comment,
                    type,
                    queryType,
                    allCount,
                    organizationCount,
                )
                .getData()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    /**
     * Sends the same values as insertFavoriteAddress plus id, which sits between queryType and
     * allCount. The argument order must match FavoriteAddressesApi.updateFavoriteAddress, because
     * most of the arguments are positional Strings and swapping two of them would still compile.
     */
    suspend fun updateFavoriteAddress(
        title: String,
        name: String,
        lastDigits: String,
        subtitle: String,
        mask: String,
        latitude: Double,
        longitude: Double,
        comment: String,
        type: String?,
        queryType: String,
        id: Int,
        allCount: String,
        organizationCount: String,
    ): Boolean {
        return try {
            AuthStatus.AuthConstants
                .DEFAULT
                .createService(FavoriteAddressesApi::class.java, AuthStatus.AuthResult.Authorized)
                .updateFavoriteAddress(
                    title,
                    name,
                    lastDigits,
                    subtitle,
                    mask,
                    latitude,
                    longitude,
                    comment,
                    type,
                    queryType,
                    id,
                    allCount,
                    organizationCount,
                )
                .getData()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }
}
