/*
 * Each call builds a new BonusesClientImpl; find copies total, available and frozen into
 * BonusesInfo, while findRaw returns the history response as is.
 */
package unnamed

class BonusesRepositoryImpl : BonusesRepository {
    override suspend fun find(): BonusesInfo {
        val loaded = BonusesClientImpl().getBonusesInfo()
        return BonusesInfo(loaded.total, loaded.available, loaded.frozen)
    }

    override suspend fun findRaw(): BonusesHistoryResponse {
        return BonusesClientImpl().getBonusHistory()
    }
}
