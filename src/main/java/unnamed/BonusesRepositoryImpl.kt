package unnamed

class BonusesRepositoryImpl : BonusesRepository {
    override suspend fun find(): Bonuses {
        val loaded = BonusLoader().load()
        return Bonuses(loaded.source_block, loaded.item_block, loaded.pages)
    }

    override suspend fun findRaw(): RawBonuses {
        return BonusLoader().loadRaw()
    }
}
