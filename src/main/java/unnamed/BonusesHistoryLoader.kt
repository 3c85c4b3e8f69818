/*
 * Loads bonus history from the service, retrying until a result arrives or the service stops being
 * initialized. It then publishes the mapped groups and clears the transferring flag.
 */
package unnamed

class BonusesHistoryLoader(private val service: BonusesServiceImpl) {

    suspend operator fun invoke() {
        service.isTransferring.value = true
        var history = service.getBonusList().valueOrNull

        // Retry while the service stays initialized and no history has been received.
        while (history == null) {
            // This check is the loop's only exit without data, so it resets the transferring flag
            // before returning.
            if (!service.isInitialized) {
                service.isTransferring.value = false
                return
            }

            history = service.getBonusList().valueOrNull
        }

        // Each pair becomes a group whose header is the first element and whose items keep only
        // value and name.
        val mapped = history.bonuses.map { group ->
            BonusHistoryItem(group.first, group.second.map { item ->
                BonusHistoryItem.BonusItem(item.value, item.name)
            })
        }

        service.bonusHistory.value = mapped
        service.isTransferring.value = false
        service.isLoaded = false
    }

}
