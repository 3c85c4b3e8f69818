/*
 * The project's Google Pay service. Google Pay itself (the Play services payments client and a
 * merchant account) can't be had in this build, so this service takes no payment: every request
 * answers that Google Pay is not available, and no token is ever given. An order paid this way is
 * therefore not created; the other payment methods are unaffected.
 */
package unnamed

class GooglePayServiceImpl(
    private val settingsService: SettingsService
) : GooglePayService {

    override suspend fun requestPayment(amount: Double): ApiResult<String> {
        return GooglePayService.NotAvailable.wrapErrorResult()
    }
}
