/*
 * Selects the first cash method, or else the first method of any kind.
 */
package unnamed

class DefaultPaymentSelector(private val paymentsState: PaymentsServiceImpl) {


    suspend fun selectDefault() {
        val method = paymentsState.methods.value?.firstOrNull {
            it is PaymentMethod.CashPayment
        } ?: paymentsState.methods.value.orEmpty().first()
        paymentsState.selectMethod(method)
    }
}
