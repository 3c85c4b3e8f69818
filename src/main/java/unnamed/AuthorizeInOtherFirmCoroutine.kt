/*
 * Switches the app to another firm on the IO dispatcher, then refreshes the stored rides so they
 * reflect that firm.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.all.TelsaNixDatabase

class AuthorizeInOtherFirmCoroutine(
    private val viewModel: SecondaryFeaturesViewModel,
    private val firm: Firm,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn { viewModel.account.setFirm(firm, it) }
            withContext(Dispatchers.IO) {
                // The rides refresh starts only after authorizeInFirm has returned.
                TelsaNixDatabase.getInstance(AppUtils.application)
                    .getRidesDao()
                    .refresh()
            }
        }
    }
}
