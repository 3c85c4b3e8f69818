package unnamed

    private suspend fun PinCodeSelector.submitPinCode() {
        paymentsService.pay(
            PaymentMethod.PinCodePayment(
                binding.pinCodeInput.text.toString()
            )
        )
    }
