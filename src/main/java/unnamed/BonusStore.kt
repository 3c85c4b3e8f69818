/*
 * The client's bonuses service: the balance (shown on the main screen, in the payment methods and
 * in the bonuses menu), the limit of a bonus transfer and the transfer to another client's phone.
 * Its implementation is BonusesServiceImpl, built from the bonuses repository and the firms
 * service.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

interface BonusStore {

    fun bonuses(): Observable<Bonuses>

    fun getMenuBonuses(): Observable<Bonuses>

    fun bonusBalance(): Observable<Bonuses>

    fun loadBonusLimit(): Observable<Validator<Double?>>

    suspend fun transfer(phone: String, amount: Double): ApiResult<Boolean>

    // The bonus history, newest day first (the history screen).
    suspend fun getBonusList(): ApiResult<BonusesHistoryResponse>

    companion object {
        // Read by the graph's provider before it builds the service.
        const val initialState = 0
    }
}
