/*
 * The views of the cancel-reasons screen: the list of reasons and the button that keeps the order.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.ListView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

class CancelReasonsFragmentBinding(
    private val rootView: LinearLayout,
    val reasonsList: ListView,
    val revokeCancel: MaterialButton
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView
}
