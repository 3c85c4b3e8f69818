/*
 * The bonus history as the bonuses client gives it: the current balance and the records grouped
 * by day, newest day first.
 */
package unnamed

import java.time.LocalDate

data class BonusesHistoryResponse(
    val currentBonuses: Double,
    val bonuses: List<Pair<LocalDate, List<BonusRecord>>>
)
