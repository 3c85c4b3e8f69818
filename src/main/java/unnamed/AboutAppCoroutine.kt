package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AboutAppCoroutine(private val fragment: AboutAppFragment, private val activity: Activity2) {
    suspend fun run() {
        val firmName = fragment.firmsService.loadFirmName().data ?: return
        withContext(Dispatchers.Main) {
            WebViewFactory.create(activity, url = firmName)
                .showInContainer(
                    activity.supportFragmentManager,
                    telsanix.taxi711.R.id.general_view_fragment_container,
                    "YandexLikeWebViewDialog"
                )
        }
    }
}
