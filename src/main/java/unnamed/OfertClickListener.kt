/*
 * Opens the firm's terms of use when the linked part of the phone screen's offer text is tapped:
 * the link is loaded off the main thread (OfertLinkSuspend) and shown in a web view dialog.
 */
package unnamed

import com.jaychang.st.OnTextClickListener
import com.jaychang.st.Range
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfertClickListener(private val fragment: EnterPhoneFragment) : OnTextClickListener {

    override fun onClicked(text: CharSequence?, range: Range?, tag: Any?) {
        val activity = fragment.activity ?: return
        CoroutineScope(Dispatchers.IO).launch {
            OfertLinkSuspend(fragment, activity).invoke()
        }
    }
}
