/*
 * The payment endpoints: the methods offered to the client (with the bound cards), the check of a
 * corporate PIN code, the page for binding a new card and the removal of a bound card. Each answer
 * comes in the server's ApiResult2 envelope.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PaymentsApi {

    @POST("order/get/payment_methods")
    suspend fun fetchPaymentMethods(): ApiResult2<PaymentMethodsApiModel>

    @POST("order/check/pin_code")
    @FormUrlEncoded
    suspend fun checkPaymentPinCode(@Field("pin_code") pinCode: String): ApiResult2<Boolean>

    @POST("order/get/card_add_link")
    suspend fun fetchNewCreditCardAddLink(): ApiResult2<String>

    @POST("order/remove/card")
    @FormUrlEncoded
    suspend fun removeCreditCard(@Field("card_token") cardToken: String): ApiResult2<Boolean>
}
