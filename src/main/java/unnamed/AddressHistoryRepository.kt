/*
 * The signed-in account's address history as the server keeps it. Implemented by
 * AddressHistoryRepositoryImpl; the history service (ViewModelBoolObserverB) reloads from it.
 */
package unnamed

interface AddressHistoryRepository {
    suspend fun findAll(): List<Address2>
}
