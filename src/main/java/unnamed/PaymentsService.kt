/*
 * The client's payment methods: the list offered (cash, cards, bonuses...), the one selected,
 * whether paying with bonuses is on, a loading flag, card removal and the page for adding a card,
 * and events such as a wrong PIN code.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

interface PaymentsService {

    val events: Observable<PaymentsEvent>

    val bonusesFlow: Observable<Boolean>

    val selectedMethod: ReadOnlyDriverList<PaymentMethod>

    val methods: Observable<List<PaymentMethod>>

    val loading: Observable<Boolean>

    suspend fun deleteCard(method: PaymentMethod.BankCardPayment): ApiResult<Boolean>

    suspend fun selectMethod(method: PaymentMethod)

    suspend fun getURLForAddingCard(): ApiResult<String>

    fun onAction(action: PaymentsAction)

    enum class PaymentsEvent {
        InvalidPinCodeEntered
    }

    enum class PaymentsAction {
        CardAddingCompleted
    }

    companion object {
        // Read by the graph's provider before it builds the service.
        const val classInit = 0
    }
}
