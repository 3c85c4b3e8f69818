package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds the block that deletes [card] in the background, reports the result and closes [fragment]. */
fun cardActionsLambda(
    fragment: CardActionsFragment,
    card: PaymentMethod.BankCardPayment,
): suspend CoroutineScope.() -> Unit = {
    val result = withContext(Dispatchers.IO) {
        fragment.paymentsService.deleteCard(card)
    }
    KeyboardUtils.onResult(result.value)
    fragment.close()
}
