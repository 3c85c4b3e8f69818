/*
 * Turns an order error into a view state on eventSubject. A BadRequest with errorId -4 also
 * selects cash in the user session and emits an Error state; every other error emits Content.
 */
package unnamed

import unnamed.PaymentMethod.CashPayment

internal suspend fun NewOrderServiceImpl.observeOrderError(error: ErrorType) {
    when (error) {
        is ErrorType.BadRequest -> {
            when (error.errorId) {
                // Error code -4 switches the payment to cash
                -4 -> {
                    userSession.selectMethod(CashPayment())
                    eventSubject.send(NewOrderService.ViewState.Error(CashPayment()))
                }
                else -> eventSubject.send(NewOrderService.ViewState.Content(error))
            }
        }
        else -> eventSubject.send(NewOrderService.ViewState.Content(error))
    }
}
