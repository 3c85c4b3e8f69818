/*
 * Payment of an order through Google Pay: requestPayment asks for the given amount and answers the
 * payment token, or the reason there is none.
 */
package unnamed

interface GooglePayService {

    suspend fun requestPayment(amount: Double): ApiResult<String>

    /** Google Pay can't be used on this device or build. */
    object NotAvailable : ErrorType
}
