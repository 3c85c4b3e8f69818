/*
 * Opens the given URL in a web view dialog sheet inside the enter activity container, but only
 * while the phone fragment is still added to its activity.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import telsanix.taxi711.R

internal class OfertLinkDialogSuspend(private val fragment: EnterPhoneFragment, private val activity: FragmentActivity, private val url: String) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        if (!fragment.isAdded) {
            return
        }
        YandexLikeWebViewDialog.Companion.`show$default`(YandexLikeWebViewDialog.Companion, activity, url, null, null, null, false, null, 0x7C).showSheet(activity.supportFragmentManager, R.id.enter_activity_container, "YandexLikeWebViewDialog")
    }
}
