package unnamed

suspend fun NewOrderServiceImpl.observeOrderError(error: ErrorType) {
    when (error) {
        is ErrorWithCode -> {
            when (error.code) {
                // Error code -4 switches the payment to cash
                -4 -> {
                    userSession.pay(CashPayment())
                    eventSubject.send(NewOrderService.Event.PaymentMethodSelected(CashPayment()))
                }
                else -> eventSubject.send(NewOrderService.Event.Error(error))
            }
        }
        else -> eventSubject.send(NewOrderService.Event.Error(error))
    }
}
