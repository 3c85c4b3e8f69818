/*
 * Looks up the selected firm's terms-of-use link and, when one exists, runs the dialog step on the
 * main dispatcher; a null link shows nothing.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OfertLinkSuspend(private val fragment: EnterPhoneFragment, private val activity: FragmentActivity) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        val link = fragment.firmsService.getSelectedFirmTermsOfUse().getValueOrNull()
        if (link != null) {
            withContext(Dispatchers.Main) {
                OfertLinkDialogSuspend(fragment, activity, link).invoke()
            }
        }
    }
}
