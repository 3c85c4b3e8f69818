/*
 * What the bonuses service knows of the client's bonuses: the program is off for the selected
 * firm (Unavailable), the balance is being fetched (Loading), or the balance fetched last
 * (Loaded).
 */
package unnamed

sealed class BonusesState {

    object Unavailable : BonusesState()

    object Loading : BonusesState()

    class Loaded(val info: BonusesInfo) : BonusesState()
}
