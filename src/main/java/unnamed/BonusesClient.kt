/*
 * The bonus endpoints as the app's data layer uses them: the balance, the history grouped by day
 * and a transfer of bonuses to another client's phone. Its implementation is BonusesClientImpl.
 */
package unnamed

interface BonusesClient {

    suspend fun transferBonuses(target: String, amount: Double, comment: String?): kotlin.Result<Unit>

    suspend fun getBonusesInfo(): BonusesInfo

    suspend fun getBonusHistory(): BonusesHistoryResponse
}
