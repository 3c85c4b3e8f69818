/*
 * Fetches the selected firm's terms-of-use value and, when one exists, shows it in a web-view
 * sheet placed in the general view fragment container.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AboutAppCoroutine(private val fragment: HostFragment, private val activity: FragmentActivity) {
    suspend fun run() {
        // If no value comes back, the coroutine ends and no dialog opens.
        val firmName = fragment.firmsService.getSelectedFirmTermsOfUse().getValueOrNull() ?: return
        // Building the dialog and the fragment transaction run on the main thread. The fetch above
        // runs on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            YandexLikeWebViewDialog.Companion.`show$default`(YandexLikeWebViewDialog.Companion, activity, firmName, null, null, null, false, null, 0x7C)
                .showSheet(
                    activity.supportFragmentManager,
                    telsanix.taxi711.R.id.general_view_fragment_container,
                    "YandexLikeWebViewDialog"
                )
        }
    }
}
