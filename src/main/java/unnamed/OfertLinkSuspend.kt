package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OfertLinkSuspend(private val fragment: EnterPhoneFragment, private val activity: Activity2) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        val link = fragment.firmsService.loadOfertLink().value
        if (link != null) {
            withContext(Dispatchers.Main) {
                OfertLinkDialogSuspend(fragment, activity, link).invoke()
            }
        }
    }
}
