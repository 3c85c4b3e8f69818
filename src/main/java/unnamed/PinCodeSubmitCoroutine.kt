package unnamed

    private suspend fun PinCodeSelector.submitPinCode() {
        paymentsService.selectMethod(
            PaymentMethod.PinCodePayment(
                binding.input.text.toString()
            )
        )
    }
