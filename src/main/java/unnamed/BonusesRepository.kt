/*
 * The bonuses repository: the client's balance and the bonus history as the server last gave
 * them. Its implementation is BonusesRepositoryImpl; the bonuses service reads it.
 */
package unnamed

interface BonusesRepository {

    suspend fun find(): BonusesInfo

    suspend fun findRaw(): BonusesHistoryResponse
}
