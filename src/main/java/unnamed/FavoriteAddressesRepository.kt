/*
 * The account's favourite addresses as the server keeps them: all of them, saving one (a new one
 * gets its id) and removing one. Implemented by FavoriteAddressesRepositoryImpl.
 */
package unnamed

interface FavoriteAddressesRepository {
    suspend fun findAll(): List<FavoriteAddress2>

    suspend fun saveFavoriteAddress(address: FavoriteAddress2): FavoriteAddress2

    suspend fun removeFavoriteAddress(address: FavoriteAddress2): Boolean
}
