package unnamed

import retrofit2.HttpException

internal class PaymentsClient : PaymentsApiClient {

    override suspend fun checkPaymentPinCode(
        pinCode: String,
    ): Boolean {
        return try {
            constants
                .DEFAULT
                .create<PaymentsApi>(constants.Authorization.Authorized)
                .checkPaymentPinCode(pinCode)
                .unwrap()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    override suspend fun fetchNewCreditCardAddLink(): String {
        return try {
            constants
                .DEFAULT
                .create<PaymentsApi>(constants.Authorization.Authorized)
                .fetchNewCreditCardAddLink()
                .unwrap()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    override suspend fun fetchPaymentMethods(): PaymentMethodsApiModel {
        return try {
            constants
                .DEFAULT
                .create<PaymentsApi>(constants.Authorization.Authorized)
                .fetchPaymentMethods()
                .unwrap()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    override suspend fun removeCreditCard(
        cardId: String,
    ): Boolean {
        return try {
            constants
                .DEFAULT
                .create<PaymentsApi>(constants.Authorization.Authorized)
                .removeCreditCard(cardId)
                .unwrap()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }
}
