package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

    private suspend fun PinCodeSelector.submitPinCode() {
        paymentsService.selectMethod(
            PaymentMethod.PinCodePayment(
                binding.input.text.toString()
            )
        )
    }

/**
 * The block the selector's accept click launches: submits the typed PIN as the payment method. It
 * is the launch block itself (scope and continuation in), so the click can start it from Java.
 */
class PinCodeSubmitCoroutine(
    private val selector: PinCodeSelector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { selector.submitPinCode() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
